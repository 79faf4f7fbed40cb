/*
 * Lists firmware upgrade packages where each row is a group of FirmwareInfo entries, with a
 * matching group of FileBean download records at the same index in files. getView joins the
 * group's hardware versions and device names, checks local storage for each binary, and shows
 * either a summed progress bar with a download control or a done marker. Tapping the control
 * starts DownloadService for each flagged entry, tagging its FileBean with the row index as seq,
 * which updateProgress later uses with the id to find the record and redraw.
 */
package com.brivoro.bird.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.FirmwareInfo;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.service.DownloadService;
import com.brivoro.bird.task.download.FileBean;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.StringUtils;
import com.brivoro.bird.utils.app.SDCardUtils;
import com.lea.theme.widget.BaseTextView;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * OTA 文件升级列表适配器
 */
public class AdapterFirmWares extends BaseAdapter {
    private Context context;
    private ArrayList<ArrayList<FirmwareInfo>> beans;
    /**
     * Download records per row, read by getView for progress and updated in place by
     * updateProgress through seq and id.
     */
    private ArrayList<ArrayList<FileBean>> files;

    public AdapterFirmWares(Context context, ArrayList<ArrayList<FirmwareInfo>> beans, ArrayList<ArrayList<FileBean>> files) {
        this.context = context;
        this.beans = beans;
        this.files = files;
    }


    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    private long curTime = 0;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        /** 避免重新创建ConvertView，提升效率->用ViewHolder 节约时间 **/
        ViewHolder mHolder;
        if (view == null) {
            LayoutInflater layoutInflater = ((LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE));
            view = layoutInflater.inflate(R.layout.item_ota_bins, viewGroup, false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
            resetViewHolder(mHolder);
        }
        if (i < beans.size()) {
            // The group must hold at least one entry, since its first entry supplies the shown
            // version.
            ArrayList<FirmwareInfo> bean = beans.get(i);
            ArrayList<FileBean> fileBeans = files.get(i);
            //固件版本
            mHolder.tv_firmware_version.setText("V" + bean.get(0).firmware_version + "");
            //硬件号由各设备的硬件号以","拼接
            String hardware_version = "";
            //设备名称，由翻译后的硬件型号以"+"拼接
            String firmware_name = "";
            boolean needDownload = false;
            int alldown = 0;
            for (int j = 0; j < bean.size(); j++) {
                FirmwareInfo firmwareInfo = bean.get(j);
                // Stamping the row index into each entry lets downloadBin copy it into
                // FileBean.seq, which updateProgress uses to pick this row's download records.
                firmwareInfo.seq = i;
                if (j != bean.size() - 1) {
                    hardware_version += firmwareInfo.hardware_version + ",";
                    firmware_name += StringUtils.getDeviceTypeName(firmwareInfo.device_type,firmwareInfo.hardware_version) + "+";
                } else {
                    hardware_version += firmwareInfo.hardware_version;
                    firmware_name += StringUtils.getDeviceTypeName(firmwareInfo.device_type,firmwareInfo.hardware_version);
                }

                //查询本地保存的bin文件是否存在
                String path = SDCardUtils.BINFILE_SELECT_RELEASE;
                if (AppConstant.AppDebugMode) {
                    path = SDCardUtils.BINFILE_SELECT_DEBUG;
                }
                // A binary counts as present when a file named md5@point exists in the release or
                // debug directory, chosen by AppConstant.AppDebugMode; downloadBin uses the same
                // name.
                String name = firmwareInfo.md5 + "@" + firmwareInfo.point;
                String fileStr = path + name;
                File file = new File(fileStr);
                if (file.exists()) {
                    alldown++;
                } else {
                    needDownload = true;
                }
            }
            mHolder.tv_firmware_name.setText(firmware_name);
            // One missing binary is enough to show the progress bar and download control instead
            // of the done marker.
            if (needDownload) {
                long total = 0;
                long finished = 0;
                for (FileBean fb : fileBeans) {
                    total += fb.getLength();
                    finished += fb.getFinished();
                }
                // Progress sums all records in the group; e.g. 100 of 400 and 300 of 600 give 400
                // * 100 / 1000 = 40, and a zero total shows 0.
                mHolder.progressBar.setProgress(total > 0 ? (int) (finished * 100 / total) : 0);
                mHolder.tv_done.setVisibility(View.GONE);
                mHolder.tv_undone.setVisibility(View.VISIBLE);
            } else {
                // Here every binary exists, so alldown equals bean.size() and the integer result
                // is 1 * 100 = 100.
                mHolder.progressBar.setProgress(alldown  / bean.size() * 100);
                mHolder.tv_done.setVisibility(View.VISIBLE);
                mHolder.tv_undone.setVisibility(View.GONE);
            }

            // The group rides in the view's tag so a recycled row's listener downloads the group
            // now bound to it, not the one it was created for.
            mHolder.tv_undone.setTag(bean);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<FirmwareInfo> fileBeens = (ArrayList<FirmwareInfo>) view.getTag();
                    downloadBin(fileBeens);
                }
            };
            mHolder.tv_undone.setOnClickListener(clickListener);
        }
        return view;
    }

    private void downloadBin(ArrayList<FirmwareInfo> datas) {
        //以 md5 和 point 组合成文件名称，根据 id 进行文件的下载
        for (int i = 0; i < datas.size(); i++) {
            FirmwareInfo info = datas.get(i);
            // Entries are chosen by their own needDownload field, not by the file check done in
            // getView.
            if (info.needDownload) {
                // The auth token is URL-encoded into the query string; the FileBean id is the
                // entry's index within its group, and the name matches the md5@point name getView
                // checks.
                String url = HttpServer.GetFileBinDownV2() + info.id + "?X-Druid-Authentication=" + URLEncoder.encode(DruidApp.mInstance.token());
                L.i(HttpServer.GetFileBinDownV2() + info.id);

                String name = info.md5 + "@" + info.point;
                FileBean fileBean = new FileBean(i, name, url,0);
                fileBean.setSeq(info.seq);
                Intent startIntent = new Intent(context, DownloadService.class);
                startIntent.setAction("ACTION_START");
                startIntent.putExtra("FileBean", fileBean);
                context.startService(startIntent);
            }
        }
    }


    public void updateProgress(FileBean fileBean) {
        //根据fileBean 的 seq 和 id确定需要更新哪一个item
        long filetotal = fileBean.getId();
        int seq = fileBean.getSeq();
        // seq selects the row group, so it must be a valid index into files; the id then selects
        // the record, and only the first match is updated.
        ArrayList<FileBean> datas = files.get(seq);
        for (FileBean data : datas) {
            if (data.getId() == fileBean.getId()) {
                data.setLength(fileBean.getLength());
                data.setFinished(fileBean.getFinished());
                notifyDataSetChanged();
                break;
            }
        }
    }


    public void resetViewHolder(ViewHolder holder) {

    }


    public class ViewHolder {
        private BaseTextView tv_firmware_version;
        private BaseTextView tv_firmware_name;
        private ProgressBar progressBar;
        private TextView tv_done;
        private TextView tv_undone;


        public ViewHolder(View view) {
            tv_firmware_version = (BaseTextView) view.findViewById(R.id.tv_firmware_version);
            tv_firmware_name = (BaseTextView) view.findViewById(R.id.tv_firmware_name);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            tv_done = (BaseTextView) view.findViewById(R.id.tv_done);
            tv_undone = (BaseTextView) view.findViewById(R.id.tv_undone);
        }
    }
}

/*
 * Lists firmware images for over-the-air upgrade, one row per FirmwareInfo, with a progress bar
 * fed from a parallel list of FileBean download records. beans and files are matched by position,
 * so the FileBean at index i belongs to the firmware at index i. Progress arrives through
 * updateProgress, which copies the new length and finished count into the matching FileBean and
 * asks the list to redraw, after which getView turns those counts into a percentage.
 */
package com.brivoro.bird.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.FirmwareInfo;
import com.brivoro.bird.task.download.FileBean;
import com.brivoro.bird.utils.StringUtils;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;

/**
 * OTA 文件升级列表适配器
 */
public class AdapterFirmWare extends BaseAdapter {
    private Context context;
    private ArrayList<FirmwareInfo> beans;
    private ArrayList<FileBean> files;

    public AdapterFirmWare(Context context, ArrayList<FirmwareInfo> beans, ArrayList<FileBean> files) {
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        /** 避免重新创建ConvertView，提升效率->用ViewHolder 节约时间 **/
        ViewHolder mHolder;
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_ota_bin, viewGroup, false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
            resetViewHolder(mHolder);
        }
        if (i < beans.size()) {
            FirmwareInfo bean = beans.get(i);
            mHolder.tv_firmware_version.setText("V" + bean.firmware_version);
            mHolder.tv_hardware_version.setText(bean.hardware_version + "");
            mHolder.tv_firmware_name.setText(StringUtils.getDeviceTypeName(bean.device_type,bean.hardware_version));
            // Only rows flagged for download read files.get(i), so files needs an entry at each
            // such index; other rows show a full bar.
            if (bean.needDownload) {
                FileBean fileBean = files.get(i);
                // A zero length leaves the bar as it was, which on a recycled row is the previous
                // row's value; otherwise, e.g. 512 of 2048 bytes gives 0.25 * 100 = 25.
                if (fileBean.getLength() != 0) {
                    mHolder.progressBar.setProgress((int) ((fileBean.getFinished() * 1.0f / fileBean.getLength()) * 100));
                }
            } else {
                mHolder.progressBar.setProgress(100);

            }
        }
        return view;
    }


    /**
     * Finds the record by id with a linear scan, updates only the first match and does nothing
     * when no id matches; notifyDataSetChanged makes getView recompute every visible bar.
     */
    public void updateProgress(FileBean fileBean) {
        //根据fileBean 的 id确定需要更新哪一个item
        int pos = 0;
        for (FileBean data : files) {
            if (data.getId() == fileBean.getId()) {
                data.setLength(fileBean.getLength());
                data.setFinished(fileBean.getFinished());
                notifyDataSetChanged();
                break;
            }
            pos++;
        }
    }


    public void resetViewHolder(ViewHolder holder) {

    }


    public class ViewHolder {
        private BaseTextView tv_firmware_version;
        private BaseTextView tv_firmware_name;
        private BaseTextView tv_hardware_version;
        private ProgressBar progressBar;


        public ViewHolder(View view) {
            tv_firmware_version = (BaseTextView) view.findViewById(R.id.tv_firmware_version);
            tv_firmware_name = (BaseTextView) view.findViewById(R.id.tv_firmware_name);
            tv_hardware_version = (BaseTextView) view.findViewById(R.id.tv_hardware_version);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }
}

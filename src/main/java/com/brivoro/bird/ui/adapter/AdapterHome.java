/*
 * Feeds a list of DeviceInfo rows to a ListView, and can also turn coordinates into a readable
 * place name through a geocoding request. getView reuses recycled row views through the ViewHolder
 * stored in each view's tag. It then fills the mark, time, battery, temperature and coordinates,
 * and picks battery and temperature icons by threshold. getView tags both image views with the
 * row's DeviceInfo before calling setBatteryImg and setTemperatureImg, which read the item back
 * from the battery image's tag, so that order must be kept. getLocation sends an asynchronous GET
 * and hands a successful body to handleLData, which writes the chosen address parts into the given
 * TextView.
 */
package com.brivoro.bird.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.StringUtils;
import com.lea.theme.widget.BaseTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterHome extends BaseAdapter {
    /**
     * Format template for the geocoding request; getLocation fills the three %s placeholders in
     * order with latitude, longitude and a language code.
     */
    public String URL_ =
            "http://ditu.google.cn/maps/api/geocode/json?latlng=%s,%s&language=%s";
    private Context context;//应用程序上下文context
    /**
     * The caller's list is held by reference, so items the caller adds or removes show up after
     * notifyDataSetChanged, because getCount and getView read it live.
     */
    private ArrayList<DeviceInfo> arrays;//items容器


    /**
     * 适配器构造函数-用于上下文context与数据集合
     */
    public AdapterHome(Context context, ArrayList<DeviceInfo> arrays) {
        this.context = context;
        this.arrays = arrays;

    }

    @Override
    public int getCount() {
        return arrays.size();
    }

    @Override
    public Object getItem(int position) {
        return arrays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so the layout is inflated with
        // attachToRoot false (the ListView attaches it itself) and a new ViewHolder is stored in
        // its tag; otherwise the holder saved earlier is reused.
        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.item_home_data_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A position past the end of the list skips all binding and returns the view with whatever
        // it showed before.
        if (position < arrays.size()) {
            DeviceInfo deviceInfo = arrays.get(position);
            holder.tv_timeinfo.setText(context.getResources().getString(R.string.linkage_flag) + DateUtils.utc2UTC(deviceInfo.updated_at));
            holder.cdt_id.setText("" + deviceInfo.mark);

            // A survive value of 1 colours the mark red; any other value colours it blue. Both
            // branches set a colour because recycled rows keep the last colour.
            if (deviceInfo.survive == 1) {
                holder.cdt_id.setTextColor(context.getResources().getColor(R.color.tips_red));

            } else {
                holder.cdt_id.setTextColor(context.getResources().getColor(R.color.blue));
            }
            String tempure_battery = "";
            tempure_battery =deviceInfo.temperature + "℃  |  " + deviceInfo.battery_voltage + "V";

            // A voltage of exactly 0.0 shows the default_uid string instead of "0.0V".
            if (deviceInfo.battery_voltage == 0.0) {
                holder.tv_battery.setText(context.getResources().getString(R.string.default_uid));
            } else {
                holder.tv_battery.setText(deviceInfo.battery_voltage + "V");
            }
            // The pattern "#.#" keeps at most one decimal and drops a trailing zero, so 23.46
            // becomes "23.5" and 25.0 becomes "25". If formatting throws, the raw double is shown
            // instead.
            try {
                DecimalFormat df = new DecimalFormat("#.#");
                String temp = df.format(deviceInfo.temperature);
                holder.tv_temperature.setText(temp + "℃");
            } catch (Exception e) {
                holder.tv_temperature.setText(deviceInfo.temperature + "℃");
            }

            // Both image tags must hold this row's item before the icon helpers run, because
            // setTemperatureImg reads its item from img_battery's tag.
            holder.img_battery.setTag(deviceInfo);
            setBatteryImg(holder);
            holder.img_temperature.setTag(deviceInfo);
            setTemperatureImg(holder);

            // Only when latitude and longitude both equal 200.0 is the address shown as "--".
            // Otherwise the org_ coordinates are shown as degrees, and no place name is looked up
            // here.
            if (deviceInfo.latitude == 200.0 && deviceInfo.longitude == 200.0) {
                holder.tv_address.setText("--");
            } else {
                holder.tv_address.setText(deviceInfo.org_latitude + "°," + deviceInfo.org_longitude + "°");
            }
        }

        return convertView;
    }

    /**
     * Picks one of four battery icons from the voltage. The first test takes every value above
     * 3.9, so the second branch in practice covers only (3.8, 3.9]. For example, 3.85 gives
     * icon_battery3 and 3.7 gives icon_battery1. A NaN voltage matches no branch and leaves the
     * icon unchanged.
     */
    private void setBatteryImg(ViewHolder holder) {
        DeviceInfo deviceInfo = (DeviceInfo) holder.img_battery.getTag();
        double bv = deviceInfo.battery_voltage;
        if (bv > 3.9) {
            holder.img_battery.setImageResource(R.drawable.icon_battery4);
        } else if (bv <= 43.9 && bv > 3.8) {
            holder.img_battery.setImageResource(R.drawable.icon_battery3);
        } else if (bv <= 3.8 && bv > 3.7) {
            holder.img_battery.setImageResource(R.drawable.icon_battery2);
        } else if (bv <= 3.7) {
            holder.img_battery.setImageResource(R.drawable.icon_battery1);
        }
    }

    /**
     * Maps temperature onto five icons: 60 and up, [30, 60), [5, 30), [-5, 5) and below -5. The
     * ranges do not overlap, so exactly one of the separate ifs fires for any non-NaN value; for
     * example, 4.9 gets icon_temperature4. The item comes from img_battery's tag, which getView
     * sets to the same DeviceInfo as img_temperature's.
     */
    private void setTemperatureImg(ViewHolder holder) {

        DeviceInfo deviceInfo = (DeviceInfo) holder.img_battery.getTag();

        double temp = deviceInfo.temperature;
        if (temp >= 60) {
            holder.img_temperature.setImageResource(R.drawable.icon_temperature1);
        }
        if (temp < 60 && temp >= 30) {
            holder.img_temperature.setImageResource(R.drawable.icon_temperature2);
        }
        if (temp < 30 && temp >= 5) {
            holder.img_temperature.setImageResource(R.drawable.icon_temperature3);
        }
        if (temp < 5 && temp >= -5) {
            holder.img_temperature.setImageResource(R.drawable.icon_temperature4);
        }
        if (temp < -5) {
            holder.img_temperature.setImageResource(R.drawable.icon_temperature5);
        }
    }

    /**
     * 初始化holder
     */
    private void initHolderInfo(ViewHolder holder) {
    }

    public void resetViewHolder(ViewHolder holder) {

    }


    /**
     * Resolves coordinate strings to a place name in tv_address. Only the exact strings "0","0" or
     * "200","200" show default_uid without a request; a value such as "0.0" does not match and is
     * sent. The reply arrives later through CallServer's queue, and the listener then writes the
     * TextView.
     */
    public void getLocation(String current_latitude, String current_longitude, final TextView tv_address) {

        String URL = "";

        if (current_latitude.equals("0") && current_longitude.equals("0") || current_latitude.equals("200") && current_longitude.equals("200")) {

            tv_address.setText(DruidApp.mInstance.getString(R.string.default_uid));

        } else {
            // The language code follows the app's isChinese setting. handleLData checks the same
            // setting to decide the order in which it joins the address parts.
            if (DruidApp.mInstance.isChinese()) {
                URL = String.format(URL_, "" + current_latitude, "" + current_longitude, "zh-cn");
            } else {
                URL = String.format(URL_, "" + current_latitude, "" + current_longitude, "en-US");
            }

            Request<String> request;
            request = NoHttp.createStringRequest(URL, RequestMethod.GET);
            CallServer.getRequestInstance().add(null, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // A 200 reply is parsed only when the request was not HEAD; any other response
                    // code, or onFailed, shows default_uid.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                            String jsonStr = response.get();
                            handleLData(jsonStr, tv_address);

                        }
                    } else {
                        tv_address.setText(DruidApp.mInstance.getString(R.string.default_uid));
                    }
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                    tv_address.setText(DruidApp.mInstance.getString(R.string.default_uid));
                }
            }, false, false);
        }
    }


    /**
     * Parses a geocode JSON reply shaped like the sample below and writes up to three
     * address_components long names to tv_address. Nothing is written when status is missing or
     * not OK, when results is empty, or when parsing throws, since the exception is swallowed.
     */
    private void handleLData(String jsonStr, TextView tv_address) {
        /*{
          "results" : [
             {
                "address_components" : [
                   {
                      "long_name" : "Guangzhou",
                      "short_name" : "Guangzhou",
                      "types" : [ "locality", "political" ]
                   },
                   {
                      "long_name" : "Guangzhou",
                      "short_name" : "Guangzhou",
                      "types" : [ "administrative_area_level_2", "political" ]
                   },
                   {
                      "long_name" : "Guangdong",
                      "short_name" : "GD",
                      "types" : [ "administrative_area_level_1", "political" ]
                   },
                   {
                      "long_name" : "China",
                      "short_name" : "CN",
                      "types" : [ "country", "political" ]
                   }
                ],
                "formatted_address" : "Guangzhou, Guangdong Province, China",
                "geometry" : {
                   "bounds" : {
                      "northeast" : {
                         "lat" : 23.9353378,
                         "lng" : 114.1805167
                      },
                      "southwest" : {
                         "lat" : 22.5242904,
                         "lng" : 112.9560317
                      }
                   },
                   "location" : {
                      "lat" : 23.12908,
                      "lng" : 113.26436
                   },
                   "location_type" : "APPROXIMATE",
                   "viewport" : {
                      "northeast" : {
                         "lat" : 23.9353378,
                         "lng" : 114.1805167
                      },
                      "southwest" : {
                         "lat" : 22.5242904,
                         "lng" : 112.9560317
                      }
                   }
                },
                "partial_match" : true,
                "place_id" : "ChIJEbVjKACPAWARVx1j3nno_Aw",
                "types" : [ "locality", "political" ]
             }
          ],
          "status" : "OK"
       }*/

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("status")) {
                String status = jsonObject.getString("status");
                if (status.equals("OK")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("results");
                    if (jsonArray.length() > 0) {
                        // Takes the third result when there are at least three, otherwise the last
                        // one; one result picks index 0 and five results pick index 2.
                        JSONArray jsonArray_ = jsonArray.getJSONObject(Math.min(2, jsonArray.length() - 1)).getJSONArray("address_components");
                        String address = DruidApp.mInstance.getString(R.string.default_uid);
                        // With two or fewer components the text stays the default_uid string.
                        if (jsonArray_.length() > 2) {

                            address = "";
                            String ad = "";

                            // In Chinese the last three components are joined from last to
                            // third-last; other languages go from third-last to last. With long
                            // names [A, B, C, D], Chinese gives "D,C,B" and English gives "B,C,D".
                            // Empty names are skipped.
                            if (DruidApp.mInstance.isChinese()) {
                                for (int f = jsonArray_.length() - 1; f >= jsonArray_.length() - 3; f--) {
                                    ad = jsonArray_.getJSONObject(f).getString("long_name");
                                    if (StringUtils.isNotEmpty(ad)) {
                                        if (f != jsonArray_.length() - 3) {
                                            address = address + ad + ",";
                                        } else {
                                            address = address + ad;
                                        }
                                    }
                                }
                            } else {
                                for (int f = jsonArray_.length() - 3; f < jsonArray_.length(); f++) {
                                    ad = jsonArray_.getJSONObject(f).getString("long_name");
                                    if (StringUtils.isNotEmpty(ad)) {
                                        if (f != jsonArray_.length() - 1) {
                                            address = address + ad + ",";
                                        } else {
                                            address = address + ad;
                                        }
                                    }
                                }
                            }
                        }

                        String info = address;
                        tv_address.setText(info);
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * ViewHolder类
     */
    public class ViewHolder {
        /**
         * Each view is found by id once per inflated row, then reused every time that recycled row
         * is bound again.
         */
        private BaseTextView cdt_id;
        private BaseTextView tv_address;
        private BaseTextView tv_battery;
        private BaseTextView tv_temperature;
        private BaseTextView tv_timeinfo;

        private ImageView img_battery;
        private ImageView img_temperature;

        public ViewHolder(View view) {
            cdt_id = (BaseTextView) view.findViewById(R.id.cdt_id);
            tv_address = (BaseTextView) view.findViewById(R.id.tv_address);
            tv_timeinfo = (BaseTextView) view.findViewById(R.id.tv_timeinfo);
            tv_battery = (BaseTextView) view.findViewById(R.id.tv_battery);
            tv_temperature = (BaseTextView) view.findViewById(R.id.tv_temperature);
            img_battery = (ImageView) view.findViewById(R.id.img_battery);
            img_temperature = (ImageView) view.findViewById(R.id.img_temperature);
        }

    }

}

package com.brivoro.bird.utils;

import com.brivoro.bird.entity.DeviceSpeedBoostLevel;
import com.brivoro.bird.entity.DeviceTimeRange;
import com.brivoro.bird.entity.DeviceVoltageBoostLevel;
import com.brivoro.bird.entity.SppSetting;
import com.brivoro.bird.entity.cache.parameter.SQLParameterBean;
import com.brivoro.bird.entity.cache.parameter.ServerParameterBean;

import protocol.Setting;

import protocol_v1.ParameterOuterClass;
import protocol_v1.SettingOuterClass;

/**
 * Builds the device setting responses for both protocol generations, and the parameter response,
 * from cached server-side entities. Builders are returned unbuilt, so callers can still add
 * fields.
 */
public class SettingAddParameterUtils {
    /**
     * Fallback SMS number, sent whenever there is no server setting or its sp_number is empty.
     */
    public static final String PHONENUM = "+8600000000000";


    /**
     * Legacy protocol response. Code is always 0 and GPRS mode is always 1. The serverSetting
     * fields are copied only when serverSetting is non-null.
     */
    public static Setting.SettingRsp.Builder getSettingRspV0(SppSetting sppSetting) {
        Setting.SettingRsp.Builder settingRsp = Setting.SettingRsp.newBuilder();

        // A stored -1 is sent as 2; other values pass through.
        int behiviorMode = (sppSetting.behavior_sampling_mode == -1) ? 2 : sppSetting.behavior_sampling_mode;
        int enviMode = (sppSetting.env_sampling_mode == -1) ? 2 : sppSetting.env_sampling_mode;

        settingRsp.setCode(0);

        settingRsp.setEnvSamplingMode(enviMode);


        settingRsp.setEnvSamplingFreq(sppSetting.env_sampling_freq);
        // Volts are sent as integer millivolts, so 3.65F becomes 3650. Math.round on a float
        // already yields an int, so no narrowing is needed here.
        settingRsp.setEnvVoltageThreshold(Math.round(sppSetting.env_voltage_threshold * 1000.0F));


        settingRsp.setBehaviorSamplingMode(behiviorMode);

        settingRsp.setBehaviorSamplingFreq(sppSetting.behavior_sampling_freq);
        settingRsp.setBehaviorVoltageThreshold(Math.round(sppSetting.behavior_voltage_threshold * 1000.0F));

        settingRsp.setGprsMode(1);
        settingRsp.setGprsFreq(sppSetting.gprs_freq);
        settingRsp.setGprsVoltageThreshold(Math.round(sppSetting.gprs_voltage_threshold * 1000.0F));

        if (sppSetting.serverSetting != null) {

            if (!sppSetting.serverSetting.sp_number.isEmpty()) settingRsp.setSMSNumber(sppSetting.serverSetting.sp_number);
            else settingRsp.setSMSNumber(PHONENUM);

            settingRsp.setGprsForzen(sppSetting.serverSetting.gprs_version);
            settingRsp.setFirmwareVersion(sppSetting.serverSetting.firmware_version);
            settingRsp.setSMSMode(sppSetting.serverSetting.sms_mode);
            settingRsp.setSMSFreq(sppSetting.serverSetting.sms_freq);

            settingRsp.setGpsAccuracyThresholdH(sppSetting.serverSetting.gps_accuracy_threshold_h);
            settingRsp.setGpsAccuracyThresholdV(sppSetting.serverSetting.gps_accuracy_threshold_v);
            settingRsp.setGpsFixTimeout(sppSetting.serverSetting.gps_fix_timeout);
            settingRsp.setGprsRetries(sppSetting.serverSetting.gprs_retries);
            settingRsp.setGprsType(sppSetting.serverSetting.gprs_type);
            settingRsp.setGprsTimeTable(sppSetting.serverSetting.gprs_time_table);
            settingRsp.setGprsPowerSavingMode(sppSetting.serverSetting.gprs_power_saving_mode);
            settingRsp.setGprsPowerSavingDistance(sppSetting.serverSetting.gprs_power_saving_distance);
            settingRsp.setGprsPowerSavingTime(sppSetting.serverSetting.gprs_power_saving_time);
            settingRsp.setBehaviorSampleStrategy(sppSetting.serverSetting.behavior_sample_strategy);

            // Only the first speed boost level is sent, even when more are stored.
            if (sppSetting.serverSetting.speed_boost_level.size() > 0) {
                Setting.SpeedBoostLevel.Builder speedBoostLevel_PB = Setting.SpeedBoostLevel.newBuilder();
                DeviceSpeedBoostLevel speedBoostLevel = sppSetting.serverSetting.speed_boost_level.get(0);

                // Math.round on a double yields a long, and parsing its text as an int throws
                // NumberFormatException once the value leaves int range. A voltage of 3.7 becomes
                // 3700. The limits are scaled by 10, so 1.5 becomes 15.
                speedBoostLevel_PB.setVoltage((int) Integer.parseInt("" + Math.round(speedBoostLevel.voltage * (double) 1000)));
                speedBoostLevel_PB.setSampleInterval(speedBoostLevel.interval);
                speedBoostLevel_PB.setActiveLimit((int) Integer.parseInt("" + Math.round(speedBoostLevel.active_limit * (double) 10)));
                speedBoostLevel_PB.setInactiveLimit((int) Integer.parseInt("" + Math.round(speedBoostLevel.inactive_limit * (double) 10)));
                speedBoostLevel_PB.setUploadTrigger(speedBoostLevel.upload_trigger);

                settingRsp.setSpeedBoost(speedBoostLevel_PB);
            }

            // Every voltage boost level is sent, in stored order, each voltage in millivolts.
            if (sppSetting.serverSetting.voltage_boost_level.size() > 0) {
                for (int i = 0; i < sppSetting.serverSetting.voltage_boost_level.size(); i++) {
                    DeviceVoltageBoostLevel voltageBoostLevel = sppSetting.serverSetting.voltage_boost_level.get(i);
                    Setting.VoltageBoostLevel.Builder voltageBoostLevel_PB = Setting.VoltageBoostLevel.newBuilder();

                    voltageBoostLevel_PB.setVoltage((int) Integer.parseInt("" + Math.round(voltageBoostLevel.voltage * (double) 1000)));
                    voltageBoostLevel_PB.setSampleInterval(voltageBoostLevel.interval);
                    voltageBoostLevel_PB.setUploadInterval(voltageBoostLevel.upload_interval);
                    settingRsp.addVoltageBoost(voltageBoostLevel_PB);
                }
            }
        } else settingRsp.setSMSNumber(PHONENUM);

        return settingRsp;
    }


    /**
     * Protocol v1 response. A sampling mode of -1 is sent as 0, and other values pass through.
     * Communication mode is always 1. UpdatedAt is set even when serverSetting is null.
     */
    public static SettingOuterClass.SettingRsp.Builder getSettingV1(SppSetting sppSetting) {
        SettingOuterClass.SettingRsp.Builder settingRsp = SettingOuterClass.SettingRsp.newBuilder();
        SettingOuterClass.Setting.Builder setting = SettingOuterClass.Setting.newBuilder();

        int behiviorMode = (sppSetting.behavior_sampling_mode == -1) ? 0 : sppSetting.behavior_sampling_mode;
        int enviMode = (sppSetting.env_sampling_mode == -1) ? 0 : sppSetting.env_sampling_mode;
        int gpsMode = (sppSetting.gps_sampling_mode == -1) ? 0 : sppSetting.gps_sampling_mode;

        setting.setEnvSampleMode(enviMode);
        setting.setEnvSampleInterval(sppSetting.env_sampling_freq);

        setting.setBehavior2SampleMode(behiviorMode);
        setting.setBehavior2SampleInterval(sppSetting.behavior_sampling_freq);

        setting.setGPSSampleMode(gpsMode);
        setting.setGPSSampleInterval(sppSetting.gps_sampling_freq);

        setting.setCommunicationMode(1);
        setting.setCommunicationInterval(sppSetting.gprs_freq);


        if (sppSetting.serverSetting != null) {
            setting.setResetDevice(sppSetting.serverSetting.reset_device);
            setting.setOTAFirmwareVersion(sppSetting.serverSetting.firmware_version);
            setting.setOTAServerHost(sppSetting.serverSetting.firmware_server_host);
            setting.setOTAServerPort(sppSetting.serverSetting.firmware_server_port);
            setting.setOTAForceUpgrade(sppSetting.serverSetting.firmware_force_upgrade);
            setting.setSMSMode(sppSetting.serverSetting.sms_mode);
            setting.setSMSInterval(sppSetting.serverSetting.sms_freq);
            setting.setCommunicationTimeTable(sppSetting.serverSetting.gprs_time_table);
            setting.setBehaviorSampleStrategy(sppSetting.serverSetting.behavior_sample_strategy);

            // Combines both random offsets into seconds: 20 device seconds plus 3 user minutes
            // gives 200.
            int randomSecond = sppSetting.serverSetting.device_random_second + (60 * sppSetting.serverSetting.user_random_minute);
            setting.setRandomSecond(randomSecond);
            setting.setPowerOffMode(sppSetting.serverSetting.poweroff_mode);
            // Time ranges are sent in stored order, with begin and end passed through unchanged.
            if (sppSetting.serverSetting.poweroff_time.size() > 0) {
                for (int i = 0; i < sppSetting.serverSetting.poweroff_time.size(); i++) {
                    DeviceTimeRange timeRange = sppSetting.serverSetting.poweroff_time.get(i);
                    SettingOuterClass.TimeRange.Builder timeRange_PB = SettingOuterClass.TimeRange.newBuilder();
                    timeRange_PB.setBegin(timeRange.begin);
                    timeRange_PB.setEnd(timeRange.end);
                    setting.addPowerOffTime(timeRange_PB);
                }
            }
            setting.setOriginMode(sppSetting.serverSetting.origin_mode);
            if (sppSetting.serverSetting.origin_time.size() > 0) {
                for (int i = 0; i < sppSetting.serverSetting.origin_time.size(); i++) {
                    DeviceTimeRange timeRange = sppSetting.serverSetting.origin_time.get(i);
                    SettingOuterClass.TimeRange.Builder timeRange_PB = SettingOuterClass.TimeRange.newBuilder();
                    timeRange_PB.setBegin(timeRange.begin);
                    timeRange_PB.setEnd(timeRange.end);
                    setting.addOriginTime(timeRange_PB);
                }
            }
            setting.setAlarmMode(sppSetting.serverSetting.alarm_mode);
            if (sppSetting.serverSetting.user_phone_number.size() > 0) {
                for (int i = 0; i < sppSetting.serverSetting.user_phone_number.size(); i++) {
                    setting.addUserPhoneNumber(sppSetting.serverSetting.user_phone_number.get(i));
                }
            }
            // As in the legacy response, only the first speed boost level is sent.
            if (sppSetting.serverSetting.speed_boost_level.size() > 0) {
                SettingOuterClass.SpeedBoostLevel.Builder speedBoostLevel_PB = SettingOuterClass.SpeedBoostLevel.newBuilder();
                DeviceSpeedBoostLevel speedBoostLevel = sppSetting.serverSetting.speed_boost_level.get(0);

                speedBoostLevel_PB.setVoltage((int) Integer.parseInt("" + Math.round(speedBoostLevel.voltage * (double) 1000)));
                speedBoostLevel_PB.setSampleInterval(speedBoostLevel.interval);
                speedBoostLevel_PB.setActiveLimit((int) Integer.parseInt("" + Math.round(speedBoostLevel.active_limit * (double) 10)));
                speedBoostLevel_PB.setInactiveLimit((int) Integer.parseInt("" + Math.round(speedBoostLevel.inactive_limit * (double) 10)));
                speedBoostLevel_PB.setUploadTrigger(speedBoostLevel.upload_trigger);

                setting.setSpeedBoost(speedBoostLevel_PB);
            }

            if (sppSetting.serverSetting.voltage_boost_level.size() > 0) {
                for (int i = 0; i < sppSetting.serverSetting.voltage_boost_level.size(); i++) {
                    DeviceVoltageBoostLevel voltageBoostLevel = sppSetting.serverSetting.voltage_boost_level.get(i);
                    SettingOuterClass.VoltageBoostLevel.Builder voltageBoostLevel_PB = SettingOuterClass.VoltageBoostLevel.newBuilder();

                    voltageBoostLevel_PB.setVoltage((int) Integer.parseInt("" + Math.round(voltageBoostLevel.voltage * (double) 1000)));
                    voltageBoostLevel_PB.setSampleInterval(voltageBoostLevel.interval);
                    voltageBoostLevel_PB.setUploadInterval(voltageBoostLevel.upload_interval);
                    setting.addVoltageBoost(voltageBoostLevel_PB);
                }
            }

            SettingOuterClass.GprsPowerSaving.Builder gprsPowerSaving_PB = SettingOuterClass.GprsPowerSaving.newBuilder();
            gprsPowerSaving_PB.setMode(sppSetting.serverSetting.gprs_power_saving_mode);
            gprsPowerSaving_PB.setDistance(sppSetting.serverSetting.gprs_power_saving_distance);
            gprsPowerSaving_PB.setTime(sppSetting.serverSetting.gprs_power_saving_time);

            setting.setGprsPowerSaving(gprsPowerSaving_PB);


        }
        // Unix time in whole seconds, cast to int for the protobuf field.
        int now = (int) (System.currentTimeMillis() / (long) 1000);
        setting.setUpdatedAt(now);


        settingRsp.setSettingInfo(setting);


        return settingRsp;
    }


    /**
     * Parses the stored JSON content into a ServerParameterBean and maps it onto the v1 parameter
     * message. A null bean, a null parse result or any exception leaves hasParameter false, so
     * updatedAt becomes -2. Fields set before an exception stay in the builder.
     */
    public static ParameterOuterClass.ParameterRsp.Builder getParameterV1(SQLParameterBean sqlParameterBean) {

        ParameterOuterClass.ParameterRsp.Builder parameterRsp = ParameterOuterClass.ParameterRsp.newBuilder();
        ParameterOuterClass.Parameter.Builder parameter = ParameterOuterClass.Parameter.newBuilder();
        ServerParameterBean sppParameter;
        boolean hasParameter = false;

        if (sqlParameterBean != null) {

            try {
                sppParameter = com.alibaba.fastjson.JSON.parseObject(sqlParameterBean.content, ServerParameterBean.class);

                if (sppParameter != null) {
                    if (sppParameter.server_host.size() > 0)
                        for (int i = 0; i < sppParameter.server_host.size(); i++) {
                            parameter.addServerHost(sppParameter.server_host.get(i));
                        }
                    if (sppParameter.server_port.size() > 0)
                        for (int i = 0; i < sppParameter.server_port.size(); i++) {
                            parameter.addServerPort(sppParameter.server_port.get(i).intValue());
                        }


                    // Voltage thresholds are sent in thousandths, so 3.4 becomes 3400. The GPS
                    // accuracy thresholds below use the same factor.
                    parameter.setEnvSampleThreshold((int) Integer.parseInt("" + Math.round(sppParameter.env_voltage_threshold * (double) 1000)));

                    parameter.setBehaviorSampleThreshold((int) Integer.parseInt("" + Math.round(sppParameter.behavior_voltage_threshold * (double) 1000)));

                    parameter.setGPSSampleThreshold((int) Integer.parseInt("" + Math.round(sppParameter.gps_voltage_threshold * (double) 1000)));


                    parameter.setCommunicationThreshold((int) Integer.parseInt("" + Math.round(sppParameter.gprs_voltage_threshold * (double) 1000)));

                    parameter.setGPSAccuracyThresholdH((int) Integer.parseInt("" + Math.round(sppParameter.gps_accuracy_threshold_h * (double) 1000)));
                    parameter.setGPSAccuracyThresholdV((int) Integer.parseInt("" + Math.round(sppParameter.gps_accuracy_threshold_v * (double) 1000)));
                    parameter.setGPSFixTimeout(sppParameter.gps_fix_timeout);
                    parameter.setCommunicationRetries(sppParameter.gprs_retries);
                    parameter.setCommunicationFrozen(sppParameter.gprs_version);
                    parameter.setLogLevel(sppParameter.log_level);
                    parameter.setDataLevel(sppParameter.data_level);
                    parameter.setSMSNumber(sppParameter.sp_number);
                    if (sppParameter.estrus_parameters.size() > 0)
                        for (int i = 0; i < sppParameter.estrus_parameters.size(); i++) {

                            // Each estrus parameter is scaled by 1000 and kept in list order, so
                            // 0.25 becomes 250.
                            parameter.addEstrusParameters((int) Integer.parseInt("" + Math.round(sppParameter.estrus_parameters.get(i).doubleValue() * (double) 1000)));
                        }

                    // A zero storage threshold leaves the boost parameters unset. Otherwise an
                    // empty BoostParameter message is attached.
                    if (sppParameter.boost_parameter.storage_threshold != 0) {
                        ParameterOuterClass.BoostParameter.Builder boostParameter = ParameterOuterClass.BoostParameter.newBuilder();

                        parameter.setBoostParameters(boostParameter);
                    }

                    int now = (int) (System.currentTimeMillis() / (long) 1000);
                    parameter.setUpdatedAt(now);
                    // Success is marked only after every field has mapped without an exception.
                    hasParameter = true;
                }
            } catch (Exception e) {

            }

        }
        // -2 marks that no usable parameter was found
        if (!hasParameter) parameter.setUpdatedAt(-2);

        // Parameter info is attached on every path, including the -2 case.
        parameterRsp.setParameterInfo(parameter);

        return parameterRsp;
    }


}

/*
 * Static helpers that turn numbers into display strings and back, split position and envelope
 * strings, pick file-name parts out of paths and URLs, and convert interval and threshold text
 * between unit-bearing strings and raw values. Several methods build on each other:
 * doubleFormateStr(String, double) goes through strFormate, formatGetEnvelope through
 * formatNewEnvelope and str2double, and getHighQualityImg through getAddressName, getFileName,
 * getFullName and getNameType. handleInterval and handleIntervalInt turn "N unit" text into
 * seconds, and decodeInterval turns seconds back into such text. The only shared state is the two
 * public unit fields, which formatScaleUnit reads each time it builds a result.
 */
package com.brivoro.bird.utils;

import android.content.Context;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;

import java.text.DecimalFormat;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	/*
	 * 距离单位
	 **/
	public static String Meter = "米"; // 米
	/**
	 * Appended by formatScaleUnit for values of 1000 and up; the field is not final, so a
	 * reassignment shows in every later result.
	 */
	public static String Kilometer = "千米"; // 千米

	/**
	 * format制定的字符串格式 参数: String dStr 待设置的字符串格式 return DecimalFormat
	 * 满足要求的控制字符串
	 * */
	public static DecimalFormat strFormate(String dStr) {

		// The pattern uses DecimalFormat syntax; an invalid pattern makes the constructor throw
		// IllegalArgumentException, and a new instance is built on every call.
		DecimalFormat df = new DecimalFormat(dStr);
		return df;
	}

	/**
	 * 将double 转化为按照制定格式的字符串 参数: DecimalFormat df 字符串 double d double的数值
	 * return String 字符串
	 * */
	public static String doubleFormateStr(DecimalFormat format, double dbl) {

		String str = format.format(dbl);

		return str;
	}

	/**
	 * 将double 转化为按照制定格式的字符串 参数: DecimalFormat df 字符串 double d double的数值
	 * return String 字符串
	 * */
	public static String doubleFormateStr(String flag, double dbl) {

		// With pattern "0", 12.6 gives "13", since DecimalFormat rounds half-even by default.
		String castFloat = doubleFormateStr(strFormate(flag), dbl);

		return castFloat;
	}

	/**
	 * 将字符串转为double 参数: d String 数值字符串 return double
	 * */
	public static double str2double(String str) {
		// Throws NumberFormatException on non-numeric text and NullPointerException on null;
		// surrounding whitespace is accepted.
		double d = Double.parseDouble(str);

		return d;
	}

	/**
	 * 格式化距离的显示格式 scale double 距离的数值 return String
	 * */
	public static String formatScaleUnit(double scale) {
		// The unit is chosen by the digit count of the rounded value, so anything that rounds to
		// at most 999 stays in meters, e.g. 999.4 gives "999米".
		String scale_unit = "";
		//将距离数值转成不带小数的字符串
		String s = doubleFormateStr("0", scale);
		//如果长度小于4再加入Meter 单位为米
		if (s.length() < 4) {
			scale_unit = s + Meter;
		} else {//否则换算为千米，加入Kilometer
			// Example: 999.6 rounds to "1000" and lands here, giving "1千米"; 1500 gives 1.5, which
			// rounds half-even to "2千米". A minus sign counts as a character, so -999 also takes
			// this branch and gives "-1千米".
			double c = scale / 1000;
			String st = doubleFormateStr("0", c);
			scale_unit = st + Kilometer;
		}
		return scale_unit;
	}

	/**
	 * 创建新的起点、终点坐标 参数: lat double 纬度 lon double 经度 return String
	 * */
	public static String createNewPosition(double lat, double lon) {
		String position = "";

		// 30.5 and 120.0 give "30.5|120.0"; formatNewPosition splits it back.
		position = String.valueOf(lat) + "|" + String.valueOf(lon);
		return position;
	}

	/**
	 * 分解字符串 参数: newPosition String 被分解的字符串 return String[] 分解结果
	 * */
	public static String[] formatNewPosition(String newPosition) {

		// The bar is escaped because split takes a regex, where a bare | would match the empty
		// string at every position.
		String[] position = newPosition.split("\\|");

		return position;
	}

	/**
	 * 分解四至范围的字符串 参数: envelope String 被分解的字符串 return String[] 分解结果
	 * */
	public static String[] formatNewEnvelope(String envelope) {

		// split drops trailing empty strings, so "1&2&" yields two fields.
		String[] position = envelope.split("&");

		return position;
	}

	/**
	 * 用来获得四至范围的数值数组
	 * */
	public static double[] formatGetEnvelope(String envelope) {

		String[] position = formatNewEnvelope(envelope);

		// One double per field, in input order; an empty or non-numeric field makes str2double
		// throw, e.g. "1&&2" fails on its empty middle field.
		double[] value = new double[position.length];

		for (int i = 0; i < value.length; i++) {

			value[i] = str2double(position[i]);

		}

		return value;
	}

	/**
	 * 将double 转为字符串 参数: d double double的数值 return String 字符串
	 * */
	public static String dbl2Str(double d) {
		String m_str = "";
		m_str = String.valueOf(d);

		return m_str;
	}

	/**
	 * 将int 转为字符串 参数: i int 整型的数值 return String 字符串
	 * */
	public static String int2Str(int i) {

		return String.valueOf(i);
	}

	/**
	 * 将字符串转换为整型数值 参数: String 字符串
	 * return int
	 */
	public static int str2Int(String string) {
		return Integer.parseInt(string);
	}

	/**
	 * 判断字符是否为空 return ture 不为空 false
	 * */
	public static boolean isEmpty(String s) {
		// Null and zero-length strings count as empty; a string of spaces does not.
		if (null == s || s.length() <= 0 || s == "")
			return true;
		else
			return false;
	}

	/**
	 * Gives the opposite of isEmpty for every input, including null.
	 */
	public static boolean isNotEmpty(String s) {
		if (null == s || s.length() <= 0)
			return false;
		else
			return true;
	}

	/**
	 * Returns false at the first null or zero-length element and true for an empty array; a null
	 * array throws NullPointerException.
	 */
	public static boolean isNotEmptys(String s[]) {
		for (int i = 0; i < s.length; i++) {
			if (!isNotEmpty(s[i]))
				return false;
		}
		return true;
	}

	/**
	 * 特殊字符转义
	 * */
	public static String escape(String str) {
		String newStr = "";

		// Each single backslash becomes two forward slashes; replace matches literal text, not a
		// regex.
		newStr = str.replace("\\", "//");

		return newStr;
	}

	
	/**
	 * Returns the extension with its dot, e.g. "a.b.jpg" gives ".jpg"; with no dot the index is -1
	 * and substring throws StringIndexOutOfBoundsException.
	 */
	public static String getFullName(String s){
	
		String newStr = "";
		
		int index = s.lastIndexOf(".");
		
		newStr = s.substring(index);
		
		return newStr;
	}
	
	/**
	 * Returns the text after the last dot, e.g. "a.b.jpg" gives "jpg"; with no dot pos is -1, so
	 * the whole string comes back.
	 */
	public static String getFileType(String s){
		
		String newStr = "";	
		
		int pos = s.lastIndexOf(".");
		
		newStr = s.substring(pos + 1,s.length());
		
		return newStr;
	}
	
	/**
	 * Returns the text before the last dot, e.g. "a.b.jpg" gives "a.b"; with no dot substring(0,
	 * -1) throws.
	 */
	public static String getNameType(String s){
		
		String newStr = "";	
		
		int pos = s.lastIndexOf(".");
		
		newStr = s.substring(0,pos);
		
		return newStr;
	}	
	
	
	public static String[] Split(String str, String splitStr) {
		String s[] = null;
		// splitStr is a regular expression, so callers must escape characters such as "|" or ".".
		s = str.split(splitStr);	
		return s;
	}
	
	/**
	 * 判断一个 数值 奇偶性。
	 * */
	public static boolean isEvent(int index){
		// Java's remainder keeps the sign: -4 % 2 is 0 and -3 % 2 is -1, so odd numbers of either
		// sign return false.
		if(index % 2 == 0){
			return true;
		}else{
			return false;
		}
	}
	
	public static String returnMarkerNum(int index){
		
		String newStr = "";
		
		String str1 = "b_poi_";
		
		String str3 = "_hl";
		
		// Only the last decimal digit picks the name, and even indexes add "_hl": 12 gives
		// "b_poi_2_hl", 13 gives "b_poi_3", and -3 gives "b_poi_-3".
		String str2 = String.valueOf(index % 10);
		
		if(isEvent(index)){
			newStr = str1 + str2 + str3;
		}else{
			newStr = str1 + str2 ;
		}
		
		return newStr.trim();
	}
	
	/**
	 * 对传入的数值取余数
	 * */
	public static int overflowIndex(int index,int num){
				
		// A num of zero throws ArithmeticException; a negative index gives a negative result.
		return  index % num;
	}
	
	public static String getListViewDrawable(int index){

		String newStr = "";

		String str1 = "act_item_selector";

		// Cycles through five suffixes 0 to 4, e.g. index 7 gives "act_item_selector2".
		String str2 = String.valueOf(overflowIndex(index, 5));

		newStr = str1 + str2;
	
		return newStr.trim();
	}
	
	public static String getGUID(){
	    java.util.UUID uuid = java.util.UUID.randomUUID();
	    // A random UUID in the 36-character hyphenated form.
	    return uuid.toString();
	}
	
	public static String getResourceString(Context mContext,int id){
		
		// Throws Resources.NotFoundException when no string resource has this id.
		return mContext.getResources().getString(id);
	
	}
	
	
	/**
	 * 获取名字
	 * */
	public static String getFileName(String fileUrl){
		
		String newFileName="";
		
		// With no slash posEnd is -1, and the whole string is returned.
		int posEnd=fileUrl.lastIndexOf("/");
		
		newFileName=fileUrl.substring(
				posEnd+1);
		
		return newFileName;
	}
	
	
	public static String getAddressName(String fileUrl){
		
		String newFileName="";
		
		int posEnd=fileUrl.lastIndexOf("/");
		
		// Keeps the trailing slash so getHighQualityImg can concatenate directly; with no slash
		// the result is empty.
		newFileName=fileUrl.substring(0,posEnd+1);
		
		return newFileName;
	}
	
	/**
	 * 获取另一清晰度图片的地址：在文件名与扩展名之间插入 "_"
	 * */
	public static String getHighQualityImg(String url){
		
		// Trace for "img/p/a.jpg": prefix "img/p/", name "a.jpg", type ".jpg" with its dot, core
		// "a", result "img/p/a_.jpg". A name without a dot makes getFullName throw.
		String strPrefix = getAddressName(url);
		
		String strName = getFileName(url);
		
		String strType = getFullName(strName);
		
		String strCoreName = getNameType(strName); //核心名字
		
		return strPrefix + strCoreName + "_" + strType ;	
	}
	
	/**
	 * Loops over the digits 0 to 9 and substitutes the switch's character for that digit, but only
	 * when the whole input equals that single digit, so "12" comes back unchanged; a null input
	 * throws NullPointerException.
	 */
	public static String simpleCode(String codeStr){
		
	    String tmpStr = "";
		    
	    String CopyStr = "";
	    
		for(int i = 0 ; i < 10 ;i++){
			
			tmpStr = "" + i;		

			switch(i){

			case 0:	
				CopyStr = "0";
				break;				
			case 1 :	
				CopyStr = "a";
				break;
			case 2 :	
				CopyStr = "b";
				break;			
			case 3 :	
				CopyStr = "3";
				break;
			case 4 :	
				CopyStr = "d";
				break;
			case 5 :	
				CopyStr = "e";
				break;
			case 6 :	
				CopyStr = "6";
				break;
			case 7 :	
				CopyStr = "G";
				break;
			case 8 :	
				CopyStr = "H";
				break;
			case 9 :	
				CopyStr = "i";
				break;			
				
			}
			if(codeStr.contentEquals(tmpStr)){
				codeStr = codeStr.replace(tmpStr, CopyStr);
				codeStr.toString().trim();
			}			
		}    
				
		return codeStr;
	}
	
	/**
	 * 处理上传间隔
	 */
	public static String handleInterval(String strOrg){
		
		// Expects "<integer> <unit>", e.g. "5 min"; spaces become "&" before the split, giving
		// ["5", "min"]. A missing unit throws ArrayIndexOutOfBoundsException and a non-integer
		// count throws NumberFormatException.
		String str = strOrg;
		
		str = str.replace(" ", "&");
		
		String strs[] = str.split("&");
		
		int mod  = 0;
		
		int num = Integer.parseInt(strs[0]);
		
		switch (strs[1]) {
		case "min":
			mod  = 0;
			break;
		case "hour":
			mod  = 1;
			break;
		case "hours":
			mod  = 2;
			break;
		case "day":
			mod  = 3;
			break;
		case "days":
			mod  = 4;
			break;
		case "week":
			mod  = 5;
			break;
		case "weeks":
			mod  = 6;
			break;
		case "month":
			mod  = 7;
			break;
		default:
			mod  = -1;
			break;
		}
		
		// Converts to seconds; singular and plural share a factor and a month counts as 31 days,
		// so "2 hours" gives 7200 and "1 month" gives 2678400. An unknown unit leaves num
		// unchanged; products beyond int range wrap, e.g. "1000 month".
		switch (mod) {
		case 0:
			num = num * 60 ;
			break;
		case 1:
			num  = num * 60 * 60 ;
			break;
		case 2:
			num = num * 60 * 60 ;
			break;
		case 3:
			num  = num * 60 * 60 * 24 ;
			break;
		case 4:
			num  = num * 60 * 60 * 24 ;
			break;
		case 5:
			num  = num * 60 * 60 * 24 * 7 ;
			break;
		case 6:
			num  = num * 60 * 60 * 24 * 7 ;
			break;
		case 7:
			num  = num * 60 * 60 * 24 * 31 ;
			break;
		}
		
		String newStr = "";
		
		newStr = newStr + num;
		
		return newStr;
	}
	
	/**
	 * 处理上传间隔
	 */
	public static int handleIntervalInt(String strOrg){
		
		// Same parsing and factors as handleInterval, returning the seconds as an int; an unknown
		// unit matches no case in either switch, so the count comes back unchanged.
		String str = strOrg;
		
		str = str.replace(" ", "&");
		
		String strs[] = str.split("&");
		
		int mod  = -1;
		
		int num = Integer.parseInt(strs[0]);
		
		switch (strs[1]) {
		case "min":
			mod  = 0;
			break;
		case "hour":
			mod  = 1;
			break;
		case "hours":
			mod  = 2;
			break;
		case "day":
			mod  = 3;
			break;
		case "days":
			mod  = 4;
			break;
		case "week":
			mod  = 5;
			break;
		case "weeks":
			mod  = 6;
			break;
		case "month":
			mod  = 7;
			break;
		}
		
		switch (mod) {
		case 0:
			num = num * 60 ;
			break;
		case 1:
			num  = num * 60 * 60 ;
			break;
		case 2:
			num = num * 60 * 60 ;
			break;
		case 3:
			num  = num * 60 * 60 * 24 ;
			break;
		case 4:
			num  = num * 60 * 60 * 24 ;
			break;
		case 5:
			num  = num * 60 * 60 * 24 * 7 ;
			break;
		case 6:
			num  = num * 60 * 60 * 24 * 7 ;
			break;
		case 7:
			num  = num * 60 * 60 * 24 * 31 ;
			break;
		}
		
		return num;
	}
	
	/**
	 * 根据传入的时间（以秒为单位），返回一个处理之后的时间单位的一个字符串。
	 * 可识别 秒，分钟，小时，天，周，月，年为单位的字符串。
	 * 例如，传入 “60” 一分钟，
	 * s = 1 min
	 * @return 字符串
	 * */
	public static String decodeInterval(int intvl){
	
		// Each band divides by its unit and truncates: 90 gives "1 min", 7200 "2 hours", 1814400
		// "3 weeks", 32140800 "1 year". Values between the month value and 3024000 still read as
		// weeks, e.g. 2764800 gives "4 weeks", while 3024000 gives "1 months"; zero and negatives
		// give "unkown".
		String s = "";
		
		if(intvl < 60 && intvl > 0){
			s = intvl + " s";
		}else if(intvl == 60){
			s = intvl /60 + " min";
		}else if(intvl > 60 && intvl < 3600){
			s = intvl /60 + " min";
		}else if(intvl == 3600){
			s = "1 hour";
		}else if(intvl > 3600 && intvl < 86400){
			s = intvl / 3600 + " hours";
		}else if(intvl == 86400){
			s = "1 day";
		}else if( intvl > 86400 && intvl < 604800 ){
			s = intvl / 86400 + " days";
		}else if(intvl == 604800){
			s = "1 week";
		}else if( intvl > 604800 && intvl < 3024000 && intvl != 2678400 ){
			s = intvl / 604800 + " weeks";
		}else if(intvl == 2678400){
			s = "1 month";
		}else if(intvl > 2678400 && intvl < 32140800){
			s = intvl / 2678400 + " months";
		}else if(intvl == 32140800){
			s = intvl / 32140800 + " year";
		}else if(intvl > 32140800){
			s = intvl / 32140800 + " years";
		}else{
			s = "unkown";
		}
				
		return s;
	}
	
	/**
	 * 处理报警门限
	 * @param strOrg 原始 字符串
	 * @return 经处理后的数值 只含有内容，不含单位
	 * */
	public static float handleThreshold(String strOrg){
		
		String str = strOrg;
		
		str = str.replace(" ", "&");
		
		String strs[] = str.split("&");
		
		// Only the text before the first space is parsed, e.g. "3.6 v" gives 3.6f; a unit is
		// optional since only strs[0] is read.
		float num = Float.parseFloat(strs[0]);
		
		return num;
	}
	
	/**
	 * 根据传入的门限（以V为单位），返回一个带单位的一个字符串。
	 * */
	public static String decodeThreshold(float intvl){
	
		String s = "";
		
		// 3.6f gives "3.6 v", the form handleThreshold reads back.
		s = intvl + " v";
				
		return s;
	}
	
	public static String getDeviceTypeName(int type_id,int hardware_version){
		
		// Resources are read through DruidApp.mInstance, which must be non-null. Unlisted type ids
		// come back as the id in decimal, e.g. 5 gives "5"; type 1 appends "I" only for hardware
		// version 1 and "II" for any other.
		String name = DruidApp.mInstance.getResources().getString(R.string.unkown);
		
		switch(type_id){
		case 1:		
			if(hardware_version == 1){
				name = DruidApp.mInstance.getResources().getString(R.string.neck_type) + "I";
			}else{
				name = DruidApp.mInstance.getResources().getString(R.string.neck_type) + "II";
			}
			break;
		case 2:
			name = DruidApp.mInstance.getResources().getString(R.string.back_type);
			break;
		case 3:
			name = DruidApp.mInstance.getResources().getString(R.string.neck_type) + "3G";
			break;
		case 10:
			name = "猪耳钉";
			break;
		case 11:
			name = "猪圈路由器";
			break;
		default:
			name = "" + type_id;
			break;
		}
		
		return name;		
	}
	public static boolean isValidTagAndAlias(String s) {
		// True only for a non-empty string made of characters from 一 through 龥, ASCII letters and
		// digits, and the listed symbols; a single space makes it false, and null throws.
		Pattern p = Pattern.compile("^[一-龥0-9a-zA-Z_!@#$&*+=.|]+$");
		Matcher m = p.matcher(s);
		return m.matches();
	}
	
	/**
	 * 该函数作用是输出一个适应于电量值折线图的数值
	 * @param b 原始数据
	 * @param isMin  为真时，已获取一个比原始数据稍微小一点的数值，为假时，获取一个比原始数据稍微大一点的数值
	 * */
	public static float getAxsisValueFloat(double b,boolean isMin){
		
		// b = 3.7 gives text "3.7" and fraction ".7", i.e. 0.7, so the minimum is about 3.0 and
		// the maximum about 4.4; a whole value such as 5.0 has fraction 0 and comes back
		// unchanged.
		float result  = (float)b;
		
		try{
		
			String mStr = "";
			
			mStr = mStr + b;

			if (mStr.contains(".")) {		
			
				int pos = mStr.indexOf(".");
			
				String strNum = mStr.substring(pos, mStr.length());
			
				double data = Double.parseDouble(strNum);
			
				if (isMin) {
				
					if(b != 0){
						result  = result  - (float)data ;
					}			
									
				} else {
					result = result + (float)data ;
				}
			}else{
				
				// Double.toString writes a dot for every finite value, so this branch is reached
				// only for NaN and the infinities.
				if (isMin) {
					if(b != 0){
						result = (float) (result -  (float)b * 0.1);
					}			
				} else {
					result = (float) (result + (float)b * 0.1);
				}
			}
			
		}catch(Exception e){
			
			if (isMin) {
				if(b != 0){
					result = (float) (result -  (float)b * 0.1);
				}			
			} else {
				result = (float) (result + (float)b * 0.1);
			}		
			
		}

		return result;
	}
	
	
	/**
	 * 将传入的 MAC 转为 标准  XX:XX:XX:XX:XX:XX 的格式。
	 * */
	public static String getRealMac(String mac){
		
		String real_mac = "";
		
		// A null mac throws NullPointerException here, since toUpperCase runs outside the try.
		String s = mac.toUpperCase();
		
		try{
		
			// With a carriage return present, the text is cut to 17 characters when it has colons
			// or 12 otherwise, dropping anything after.
			if(s.contains("\r")){
				if(s.contains(":")){
					if(s.length() >= 17){
						s = s.substring(0, 17);
					}
				}else{
					if(s.length() >= 12){
						s = s.substring(0, 12);
					}
				}
			}
			
			// "a1b2c3d4e5f6" becomes "A1:B2:C3:D4:E5:F6"; any other length that is not 17 ends as
			// "", so input without "\r" must already be exactly 12 or 17 characters.
			if(s.length() == 12){
				s = s.substring(0, 2) + ":" + s.substring(2, 4) + ":" + s.substring(4, 6) + ":" + s.substring(6, 8) + ":" + s.substring(8, 10) + ":" + s.substring(10, 12);
			}
			
			if(s.length() == 17){
				real_mac = s;
			}else{
				real_mac = "";
			}
		}catch(Exception e){
			//发生异常 返回一个空字符串。
			real_mac = "";
		}
		
		return real_mac;
	}
	
	/**
	 * 根据固件版本号判定固件类型。
	 * */
	public static int getVersion(int firm_version){
		// 0 - 199 为类型 0，其余为类型 1
		return  (firm_version >= 0) && (firm_version <= 199) ? 0:1; 
	}


	
}

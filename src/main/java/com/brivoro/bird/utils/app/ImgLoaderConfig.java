/*
 * Builds Universal Image Loader settings: one global ImageLoaderConfiguration that sizes the
 * thread pool, memory cache and disk cache, plus several DisplayImageOptions presets that differ
 * in placeholder drawable, memory caching, bitmap format and displayer. Every factory is static
 * and keeps no state, building a fresh object per call inside a try block. On any exception it
 * logs with the shared TAG and returns null, so callers get either a built object or null. The
 * configuration object initialises the loader, while the presets are per-request display settings.
 */
package com.brivoro.bird.utils.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.brivoro.bird.R;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * UIL图片缓存库配置文件
 * @see：ImageLoader
 */
public class ImgLoaderConfig {	
	/**
	 * Prefix for every error logged by the factories below; each catch block appends the exception
	 * text to it.
	 */
	private static final String TAG = "[ImgLoaderConfig.class]";

	/**
	 * UIL图片缓存库配置文件－默认配置
	 */
	public static ImageLoaderConfiguration imageLoaderConfigDefault(Context context) {
		// Stays null if any builder step throws, and that null is what the caller then receives.
		ImageLoaderConfiguration configImgLoader = null;
		try {
			// Primary disk cache directory, created under the app's own cache area using the
			// folder name in SDCardUtils.PHOTOPATHTEMP; the app's default cache directory is
			// passed below as the reserve directory.
			File cacheDir = StorageUtils.getOwnCacheDirectory(context, SDCardUtils.PHOTOPATHTEMP);
			// Threads run at priority 3 (NORM_PRIORITY 5 minus 2). Memory holds one size per image
			// URI, up to 2 * 1024 * 1024 = 2,097,152 bytes, with bitmaps decoded to at most
			// 200x300. The disk cache allows 500 * 1024 * 1024 = 524,288,000 bytes and 1000 files
			// named by URI hash code. Downloads use a 10,000 ms connect timeout and a 30,000 ms
			// read timeout.
			configImgLoader = new ImageLoaderConfiguration.Builder(context)
			.memoryCacheExtraOptions(200, 300)
			.diskCacheExtraOptions(480, 800, null)
			.threadPoolSize(3) // default线程池内加载的数量
			.threadPriority(Thread.NORM_PRIORITY - 2) // default当前线程的优先级
			.denyCacheImageMultipleSizesInMemory()
			.tasksProcessingOrder(QueueProcessingType.FIFO) // default
			.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
			.memoryCacheSize(2 * 1024 * 1024)
			.memoryCacheSizePercentage(13) // default
			.diskCache(new LruDiskCache(cacheDir, StorageUtils.getCacheDirectory(context), new HashCodeFileNameGenerator(), 500 * 1024 * 1024, 1000))
			.diskCacheSize(500 * 1024 * 1024)
			.diskCacheFileCount(1000)
			.imageDownloader(new BaseImageDownloader(context, 10 * 1000, 30 * 1000)) // default
			.imageDecoder(new BaseImageDecoder(true)) // default
			.defaultDisplayImageOptions(DisplayImageOptions.createSimple()) // default
			.writeDebugLogs()
			.build();
		} catch (Exception e) {
			Log.e(TAG, "[imageLoaderConfigDefault][错误]:"+e);
		}
		// 加载配置参数
		return configImgLoader;
	}

	/**
	 * UIL图片缓存库配置文件－默认配置
	 */
	public static DisplayImageOptions imageLoaderOptionsDefault() {
		DisplayImageOptions optionImgLoader = null;
		try {
			// Disk-only caching means each display decodes the cached file again rather than
			// reusing a bitmap from memory; RGB_565 halves memory per pixel against ARGB_8888 but
			// drops alpha, e.g. a 200x300 image takes 120,000 bytes instead of 240,000.
			optionImgLoader = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.icon_logo2) // 加载中默认图片
			.showImageForEmptyUri(R.drawable.icon_logo2) // URL为空的默认图片
			.showImageOnFail(R.drawable.icon_logo2) // 加载失败的默认图片
			.cacheInMemory(false) // 内存缓存
			.cacheOnDisk(true) // 硬盘缓存
			.considerExifParams(true) // 考虑EXIF参数
			.bitmapConfig(Bitmap.Config.RGB_565) // default 图像颜色质量
			.displayer(new FadeInBitmapDisplayer(300)) // 在缓存下载后显示图片
			.build();
		} catch (Exception e) {
			Log.e(TAG, "[imageLoaderOptionsDefault][错误]:"+e);
		}
		// Null only when the builder threw; the failure is logged, not rethrown.
		return optionImgLoader;
	}

	/**
	 * UIL图片缓存库配置文件－默认配置
	 */
	public static DisplayImageOptions imageLoaderOptionsDefault_Header() {
		DisplayImageOptions optionImgLoader = null;
		try {
			// Builds settings identical to imageLoaderOptionsDefault field for field, so a change
			// meant for both presets has to be made in both methods.
			optionImgLoader = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.icon_logo2) // 加载中默认图片
			.showImageForEmptyUri(R.drawable.icon_logo2) // URL为空的默认图片
			.showImageOnFail(R.drawable.icon_logo2) // 加载失败的默认图片
			.cacheInMemory(false) // 内存缓存
			.cacheOnDisk(true) // 硬盘缓存
			.considerExifParams(true) // 考虑EXIF参数
			.bitmapConfig(Bitmap.Config.RGB_565) // default 图像颜色质量
			.displayer(new FadeInBitmapDisplayer(300)) // 在缓存下载后显示图片
			.build();
		} catch (Exception e) {
			Log.e(TAG, "[imageLoaderOptionsDefault][错误]:"+e);
		}
		return optionImgLoader;
	}

	/**
	 * 不显示默认占位图片的配置
	 */
	public static DisplayImageOptions imageLoaderOptionsNOImage() {
		DisplayImageOptions optionImgLoader = null;
		try {
			// No placeholder drawables are set, so nothing is shown while loading, for an empty
			// URI or on failure, and without a displayer call the library's default displayer
			// applies instead of a fade.
			optionImgLoader = new DisplayImageOptions.Builder()
			.cacheInMemory(false) // 内存缓存
			.cacheOnDisk(true) // 硬盘缓存
			.considerExifParams(true) // 考虑EXIF参数
			.bitmapConfig(Bitmap.Config.RGB_565) // default 图像颜色质量
			.build();
		} catch (Exception e) {
			Log.e(TAG, "[imageLoaderOptionsDefault][错误]:"+e);
		}
		return optionImgLoader;
	}
	
	/**
	 * UIL图片缓存库配置文件－默认缓存配置文件
	 */
	public static DisplayImageOptions imageLoaderOptionsCacheinMD() {
		DisplayImageOptions optionImgLoader = null;
		try {
			// Differs from imageLoaderOptionsDefault only in cacheInMemory(true), so repeated
			// displays of the same URI can reuse the decoded bitmap from the memory cache sized in
			// imageLoaderConfigDefault.
			optionImgLoader = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.icon_logo2) // 加载中默认图片
			.showImageForEmptyUri(R.drawable.icon_logo2) // URL为空的默认图片
			.showImageOnFail(R.drawable.icon_logo2) // 加载失败的默认图片
			.cacheInMemory(true) // 内存缓存
			.cacheOnDisk(true) // 硬盘缓存
			.considerExifParams(true) // 考虑EXIF参数
			.bitmapConfig(Bitmap.Config.RGB_565) // default 图像颜色质量
			.displayer(new FadeInBitmapDisplayer(300)) // 在缓存下载后显示图片
			.build();
		} catch (Exception e) {
			Log.e(TAG, "[imageLoaderOptionsDefault][错误]:"+e);
		}
		return optionImgLoader;
	}
	
	/**
	 * 缓存到缓存文件夹中
	 */
	public static DisplayImageOptions roundImgCacheinDir() {
		DisplayImageOptions optionImgLoader = null;
		try {
			// Unlike the other presets this decodes as ARGB_8888 (4 bytes per pixel, with alpha)
			// and draws through RoundedBitmapDisplayer with a corner radius of 20; IN_SAMPLE_INT
			// subsamples by a whole-number factor while decoding.
			optionImgLoader = new DisplayImageOptions.Builder() 
			.showImageOnLoading(R.drawable.icon_logo2) // 加载中默认图片
			.showImageForEmptyUri(R.drawable.icon_logo2) // URL为空的默认图片
			.showImageOnFail(R.drawable.icon_logo2) // 加载失败的默认图片
			.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
			.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
			.resetViewBeforeLoading(true) // 设置图片在下载前是否重置，复位
			.displayer(new RoundedBitmapDisplayer(20)) // 设置图片圆角大小
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT) // default
			.bitmapConfig(Bitmap.Config.ARGB_8888) // 图像颜色质量
			.build();  
		} catch (Exception e) {
			Log.e(TAG, "[imageLoaderOptionsDefault][错误]:"+e);
		}  
		return optionImgLoader;
	}
}

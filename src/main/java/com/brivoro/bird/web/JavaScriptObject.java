/*
 * Bridge exposed to WebView script: the two annotated methods forward page calls to the
 * IJavaScript callback given at construction.
 */
package com.brivoro.bird.web;

import android.content.Context;

public class JavaScriptObject {
	private Context mContxt;
	private IJavaScript iJavaScript;
	public interface IJavaScript{
		void markerClick(String infos);
		void complete();
	}
	public JavaScriptObject(Context mContxt,IJavaScript iJavaScript) {
		this.mContxt=mContxt;
		this.iJavaScript=iJavaScript;
	}
	/**
	 * Only methods carrying this annotation can be called from the page's script.
	 */
	@android.webkit.JavascriptInterface
	public void markerClickfromJS(String infos){
		iJavaScript.markerClick(infos);
	}
	@android.webkit.JavascriptInterface
	public void loadComplete(){
		iJavaScript.complete();
	}

}

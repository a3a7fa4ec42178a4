/*
 * Hosts the Unity player as the full-screen content and hands it lifecycle, focus, configuration,
 * key, touch and motion events. Billing and exit requests are delegated to SDK_YD. On create it
 * reads channel, game id, version and the TalkingData device id, then starts a 10-second timer.
 * The device info string reaches Unity only after two things happen: the timer has fired, and
 * Unity has registered its receiver through getUID. Interstitial ads are created in onCreate and
 * resumed in onResume.
 */
package com.telneria.bengbengji;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.fhdata.sdk.SDK_YD;
import com.fhdata.sdk.SDMK_NOSDK;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

import interstitial.ad.show.AdShowHelper;

public class UnityPlayerActivity extends Activity 
{	
	public static final String IMAGE_UNSPECIFIED = "image/*";
	public static final int PHOTO_ZOOM = 0; // 缩放
    public static final int TAKE_PHOTO = 1; // 拍照
    public static final int PHOTO_RESULT = 2;// 结果
	public String imageDir;
	
	protected UnityPlayer mUnityPlayer; 
    /**
     * These are static, so they are shared by every instance. objName keeps its default until
     * getUID replaces it, and runtimeScript stays null until then.
     */
    public static String objName = "SdkControl";
    public static String runtimeScript;
	/**
	 * isMySdkOK is set by doHandler, isFirstReady by getUID, and isFirstSend ensures the device
	 * info is sent at most once.
	 */
	public boolean isMySdkOK = false;
    public boolean isFirstReady = false;
    public boolean isFirstSend = false;

    /**
     * These are filled by AndroidInfo. If the lookup fails, they stay empty strings and still
     * appear as empty fields in the payload.
     */
    private String cid = "";//渠道编号
    private String gid = "";//Android是游戏编号
    private String ver = "";//游戏版本号
    private SDK_YD sdk_yd;//移动SDK统一接口调用类
    private SDMK_NOSDK sms_nosdk;//短信SDK封装类

    public void InitSDK(){
    }
	/**
	 * All five billing entry points make the same call, doBilling_yd(type, name, 0), so the
	 * carrier-specific names do not change the behaviour.
	 */
	public void doBillingPublicSDK(int type,String name) {
		sdk_yd.doBilling_yd(type,name,0);
	}
	public void doBilling_YD(int type,String name) {
		sdk_yd.doBilling_yd(type,name,0);
	}
	public void doBilling_DX(int type,String name) {
		// 进行计费
		sdk_yd.doBilling_yd(type,name,0);
	}
	public void doBilling_LT(int type,String name) {
		// 进行计费
			sdk_yd.doBilling_yd(type,name,0);
	}
	public void doBilling_YF(int type,String name) {
			sdk_yd.doBilling_yd(type,name,0);
	}

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // requestWindowFeature has to run before any content is set, which is why it precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
		// Runs before the timer starts, so cid, gid, ver and tdID are filled in before any send
		// can happen.
		AndroidInfo();
		getWindow().setFormat(PixelFormat.RGBX_8888);
		System.out.println("------------------onCreate");
		mUnityPlayer = new UnityPlayer(this); 
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
		sms_nosdk = new SDMK_NOSDK(this);
        // sdk_yd is created here, and every billing method and exit dereferences it, so none of
        // them may be called before onCreate.
        sdk_yd = new SDK_YD(this);
        // 延迟10秒后标记SDK就绪并回调
        try {
              new Thread(new Runnable() {
                  @Override
                  public void run() {
                      try {
                          // If the 10000 ms sleep is interrupted, the interruption is only
                          // printed, and doHandler then runs early.
                          Thread.sleep(10000);
                      } catch (InterruptedException e) {
                          e.printStackTrace();
                      }
                      // This runs on the timer thread, not through mHandler.
                      doHandler();
                  }
              }).start();
          } catch (Exception e) {
              e.printStackTrace();
          }
		
		// 插屏
  		AdShowHelper.Createshow(this);
    }
	private void AndroidInfo(){
		try {
            PackageManager pm = this.getPackageManager();   //获得PackageManager对象
            ApplicationInfo appInfo = pm.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);//得到该应用的信息
            PackageInfo info=pm.getPackageInfo(this.getPackageName(), 0);
            if (appInfo != null) {
                Bundle metaData = appInfo.metaData;
                if (metaData != null) {
                	// Bundle.getInt returns 0 for a missing or non-int key, so cid and gid become
                	// "0" in that case rather than staying empty.
                	cid = String.valueOf(metaData.getInt("cid"));
                    gid = String.valueOf(metaData.getInt("gid"));
                    ver = info.versionName;
                    System.out.println("cid=="+cid+" ver="+ver);
                }
            }
		}catch (Exception e) {
            e.printStackTrace();
        }
		//GET TD ID
		  tdID = TalkingDataGA.getDeviceId(this);
    }

    //TD分析的ID包装
	String tdID = "";
    /**
     * A Handler built with no arguments delivers to the looper of the thread that created the
     * activity. Each message simply runs doHandler.
     */
    public Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
        	doHandler();
        }
     };
     /**
      * Readiness handshake. Both this method and getUID must run before the device info is sent to
      * Unity. Whichever runs second does the send, and isFirstSend limits it to a single send.
      * This is called from the timer thread in onCreate, not from the main thread, so both methods
      * hold the activity's lock.
      */
     private synchronized void doHandler(){
    	 System.out.println("handleMessage11111111111111");
    	 isMySdkOK = true;
          //回调
          if(isFirstReady&&!isFirstSend){
        	  isFirstSend = true;
        	  // Fields are joined with "~" and a trailing 0. For example, tdID "abc", ver "1.2",
        	  // cid "5" and gid "7" give "abc~1.2~5~7~0".
        	  UnityPlayer.UnitySendMessage(objName, runtimeScript, tdID+"~"+ver+"~"+cid+"~"+gid+"~"+0);
          }
          System.out.println("handleMessage11111111111111");
     };
   /**
    * Unity calls this with the object and method that should receive the device info. Both names
    * overwrite the static targets that doHandler also uses.
    */
   public synchronized void getUID(String objectName,String methodName){
       System.out.println("11111111111111111111111111111111111111111111111");
       objName = objectName;
       runtimeScript = methodName;
       isFirstReady = true;
       // If the timer has already fired, the info is sent here. Otherwise doHandler sends it
       // later.
       if(isMySdkOK&&!isFirstSend){
    	   isFirstSend = true;
	   UnityPlayer.UnitySendMessage(objName, runtimeScript, tdID+"~"+ver+"~"+cid+"~"+gid+"~"+0);
       }
       System.out.println("22222222222222222222222222222222222222222222222");

   }

//执行退出
   								 public void exit() {
					  System.out.println("----------------------exit          执行开始");
					  //进行自己的其他SDK的退出操作
					     sdk_yd.exit();
					  System.out.println("----------------------exit          执行完毕");
			   }
	

    @Override protected void onDestroy ()
    {
        // The Unity player is shut down before the activity's own destruction runs.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    	// onConfigurationChanged

        @Override public void onConfigurationChanged(Configuration newConfig) {
        	super.onConfigurationChanged(newConfig);
        	mUnityPlayer.configurationChanged(newConfig);
        }

        // onPause

        @Override protected void onPause()
        {
            super.onPause();
            mUnityPlayer.pause();
            TalkingDataGA.onPause(this);
        }
        
        // onResume

        @Override protected void onResume()
        {
            super.onResume();
            mUnityPlayer.resume();
            
            TalkingDataGA.onResume(this);
            
			// 插屏
            AdShowHelper.Resumeshow(this);
        }

        @Override public void onWindowFocusChanged(boolean hasFocus)
        {
            super.onWindowFocusChanged(hasFocus);
            mUnityPlayer.windowFocusChanged(hasFocus);
        }

        @Override public boolean dispatchKeyEvent(KeyEvent event)
        {
            // Only ACTION_MULTIPLE events go straight to Unity. Other key events take the default
            // dispatch, which reaches onKeyDown and onKeyUp, and those also inject into Unity.
            if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
                return mUnityPlayer.injectEvent(event);
            } else {
                return super.dispatchKeyEvent(event);
            }
        }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	 super.onActivityResult(requestCode, resultCode, data);
	}
    
   
    
    /**
     * The result is whatever Unity reports about handling the event.
     */
    @Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
							 return mUnityPlayer.injectEvent(event);
						 }
    @Override public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
}

package com.evmetra.x2corelib;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.juns.health.net.loopj.android.http.RequestParams;
import com.evmetra.x2corelib.conversion.AgentInfo;
import com.evmetra.x2corelib.conversion.ConversionMessage;
import com.evmetra.x2corelib.util.ImageCompressor;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONException;

/**
 * 
 * X2CoreSDK main interface of SDK.
 * {@link #init(String, String)},{@link #startConversion(X2CoreSDKListener)}, {@link #sendMessage(String, int, String, String)} {@link #stopConversion()}
 * 
 *
 */
public class X2SDKManager
{
	private static final String X2_LOG_TAG = "X2CS Log";
	// Debug tag control flag
	private static boolean isLogEnabled = true;

	// SDK Version
	private static String SDK_VERSION = "1.0.4";
	
	private static X2SDKManager ourInstance = null;
	public ConnectionManager mConnectionManager;
	X2CoreSDKListener mListener;
	
	final String getPid()
	{
		return mPid;
	}
	
	public static String getVersion()
	{
		return SDK_VERSION;
	}
	
	public static void log(String msg)
	{
		log(X2_LOG_TAG, msg);
	}
	
	protected static void log(String tag, String msg)
	{
		if(isLogEnabled)
		{
			Log.v(tag, msg);
		}	
	}
	
	String mPid="0";
	String mSecretKey="0";
	String mLoginName=null; 
	String mNickName=null;
	String mUserLevel=null;
	String mPhone=null;
	String mSpecifeidCS=null;
	
	Handler mHandlerTime = new Handler();
	Context mContext;
	private X2SDKManager(Context context)
	{
		mContext = context;
	}
	
	public static X2SDKManager getInstance(Context context)
	{
		if(ourInstance==null)
			ourInstance = new X2SDKManager(context);
		
		return ourInstance;
	}
	
	private String DEFAULT_SERVER_URL = "https://203.0.113.10:9145/APP.php"; 
	private String SERVER_CONFIG_URL;
	
	String SERVER_UPLOAD_URL;
	boolean DEFAULT_ENCRYPT = true;
	
	/**
	 * Initialization interface for using network request with the default application server. LOG defaults to true;
	 * @param pid :Pid : product id from manager web administrator
	 * @param secretKey : string for communication
	 * @throws Exception Pid or URL should not be null
	 */
	public void init(String pid, String secretKey) throws Exception
	{
		init(pid, secretKey, DEFAULT_SERVER_URL, true);
		setLogEnable(true);
	}
	
	
	
	/**
	 * Initialization interface for using network requst
	 * @param pid
	 * @param secretKey
	 * @param configUrl  application server URL
	 * @param isEncrypted with encryption
	 * @throws Exception
	 */
	public void init(String pid, String secretKey, String configUrl, boolean isEncrypted) throws Exception
	{
		mPid = pid;
		mSecretKey = secretKey;
		SERVER_CONFIG_URL = configUrl;
		DEFAULT_ENCRYPT = isEncrypted;
		
		if(mPid==null || mPid.length()==0)
			throw new Exception("Pid should not be null");
		if(SERVER_CONFIG_URL==null)
			throw new Exception("Config url should not be null");
			
	}

	

	ConnectionEventListener mWSConnListener = new SdkConnectionListener(this);
	/**
	 * Comments for customer service
	 * @param score
	 * @param commentText
	 */
	public void commentSubmit(int score, String commentText, X2CommentListener commentListener)
	{
		com.evmetra.x2corelib.util.HttpClient httpClient = new com.evmetra.x2corelib.util.HttpClient(mContext);
		RequestParams params = new RequestParams(new RateParams(this,  score, commentText));
		
		httpClient.post(SERVER_CONFIG_URL, 
								params, 
								new CommentResponseHandler(this, commentListener));
		
	}
	
	
	
	/**
	 * Add extra parameter before starting a conversation, such as loginName, nickName, userLevel and phone, which provide convenience to trace customer information and distribute specific customer service.
	 * @param loginName
	 * @param nickName
	 * @param userLevel
	 * @param phone
	 * @param specifedCs specify designated customerService
	 */
	public void setExtraInfo(String loginName, String nickName, String userLevel, String phone, String specifedCs)
	{
		mLoginName= loginName ;
		mNickName = nickName;
		mUserLevel=userLevel;
		mPhone = phone;
		mSpecifeidCS = specifedCs;
	}
	
		/**
	 * Start a conversation
	 * @param listener Conversation callback listener
	 */
	public void startConversion(X2CoreSDKListener listener)
	{
		mListener = listener;

		checkSecretKey();
	}
	

	public void checkSecretKey()
	{
		log(SERVER_CONFIG_URL);
		com.evmetra.x2corelib.util.HttpClient httpClient = new com.evmetra.x2corelib.util.HttpClient(mContext);
		RequestParams params = new RequestParams(new CheckKeyParams(this));
		httpClient.post(SERVER_CONFIG_URL, 
				params, 
				new CheckKeyResponseHandler(this));
	}

	final void loginServer()
	{
		com.evmetra.x2corelib.util.HttpClient httpClient = new com.evmetra.x2corelib.util.HttpClient(mContext);
		RequestParams configParams = new RequestParams(new LoginParams(this));
		
		httpClient.post(SERVER_CONFIG_URL, 
								configParams, 
								new ServerConfigHandler(this));
	}
	
	public static void setLogEnable(boolean isEnable)
	{
		isLogEnabled = isEnable;
	}
	/**
	 * Send text message
	 * @param messageSN
	 * @param textContent
	 * @throws JSONException when the message cannot be built.
	 */
	public void sendTextMessage(String messageSN, String textContent, String extraParam) throws JSONException
	{
		try {
			this.sendMessage(textContent, 1, extraParam, messageSN);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Send picture message
	 * @param messageSN
	 * @param picturePath
	 */
	public void sendPicMessage(String messageSN, String picturePath)
	{
		
		picturePath = ImageCompressor.compress(picturePath, 3000, 3000);
		File picFile = new File(picturePath);
		RequestParams params = new RequestParams();
		
		
		try {
			params.put("file", picFile);
			params.put("other", "true");
			params.put("pid", getPid());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			if(mListener!=null)
				mListener.onSentMessage(messageSN, -1);
			return;
		}
		com.evmetra.x2corelib.util.HttpClient httpClient = new com.evmetra.x2corelib.util.HttpClient(mContext);
		httpClient.post(SERVER_UPLOAD_URL, params, new PicUploadHandler(this, messageSN));
	}

	/**
	 * Send Voice message
	 * @param messageSN
	 * @param path
	 * @param second
	 * @return false if the voice file does not exist
	 */
	public boolean sendVoiceMessage(String messageSN, String path, String second)
	{
		boolean b = true;
		File file = new File(path);
		if(file.exists()){
			String voiceName = path.substring(path.lastIndexOf("/")+1);
			log("voice name" + voiceName);
			file = new File(path);
			
			RequestParams params = new RequestParams();
			try {
				params.put("file", file);
				params.put("other", "true");
				params.put("pid", getPid());
			} catch (FileNotFoundException e) {
				e.printStackTrace();		
			}
				com.evmetra.x2corelib.util.HttpClient httpClient = new com.evmetra.x2corelib.util.HttpClient(mContext);
				httpClient.post(SERVER_UPLOAD_URL, params, new VoiceUploadHandler(this, messageSN));
		}else{
			b = false;
		}
		return b;
	}
	
	/**
	 * Generic sendMessage method to send text, image or voice message 
	 * @param content Text string, image url, or voice url
	 * @param messageType  1 text, 2 voice, 3 image
	 * @param extraParas Extra params for demand
	 * @param messageSN
	 * @throws JSONException
	 */
	public void sendMessage(String content, int messageType, String extraParas, String messageSN) throws JSONException
	{

		SessionStore session = SessionStore.getInstance(mContext);
		AgentInfo agent = session.getAgentInfo();
		String messageTypeString = null;
		switch(messageType)
		{
			case 1:
				messageTypeString = "text";
				break;
			case 2:
				messageTypeString = "audio";
				break;
			case 3:
				messageTypeString = "img";
				break;
			default:
				break;
		}
		
		try {

			if (mConnectionManager == null ) {
				if(mListener!=null)
					mListener.onSentMessage(messageSN, -1);
			} else {
				mConnectionManager.send(ConversionMessage.buildMessageJson(agent.talkId,
						session.getGuestId(),
						agent.agentId,
						messageTypeString,
						content, extraParas));
				if(mListener!=null)
					mListener.onSentMessage(messageSN, 1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			throw e;
		}
		
	}
	
	/**
	 * Asks the server for the current waiting list position.
	 */
	public void queryWaitingList() {
		if (mConnectionManager == null)
			return;
		SessionStore session = SessionStore.getInstance(mContext);
	    
		try {
			mConnectionManager.send(ConversionMessage.buildGidRequest(session.getAgentInfo().talkId,
																				session.getGuestId()));				
		} catch (JSONException e) {
			e.printStackTrace();
		}
	  }

	/**
	 * Sends a request to transfer the conversation to another customer service agent.
	 */
	public void requestToTransfer() {
		SessionStore session = SessionStore.getInstance(mContext);	    
		try {
			mConnectionManager.send(ConversionMessage.buildMigrateAid(session.getAgentInfo().talkId,
																				session.getGuestId(), 
																				session.getAdminId(), 
																				mPid));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void stopConversion() {
		if (mConnectionManager != null ) {
			mConnectionManager.close();
		}
		mConnectionManager = null;
	}
	public void leaveMsgSubmit(String name, String email, String phone,
			String content, X2LeaveMsgListener leaveMsgListener) {
		log("### leave message listener " + leaveMsgListener);
		com.evmetra.x2corelib.util.HttpClient httpClient = new com.evmetra.x2corelib.util.HttpClient(mContext);
		RequestParams params = new RequestParams(new CommentParams(this, name, email, phone,
				content));

		httpClient.post(SERVER_CONFIG_URL,
				params,
				new LeaveMsgHandler(this, leaveMsgListener));

	}
}

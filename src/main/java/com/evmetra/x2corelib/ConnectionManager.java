/*
 * Wraps one WebSocket chat connection. connect opens a TLS socket, and send logs each outgoing
 * text and, when enabled, AES-encrypts it before writing. dispatch and dispatchSystemEvent turn
 * incoming ConversionMessage objects into calls on a single ConnectionEventListener. Agent and
 * talk details that arrive are written into the SessionStore singleton, where other classes read
 * them later. connect always calls close first, so at most one socket and one listener are held at
 * a time. Static helpers handle hex conversion, key building and the AES/CBC cipher setup.
 */
package com.evmetra.x2corelib;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.evmetra.x2corelib.conversion.AgentInfo;
import com.evmetra.x2corelib.conversion.ConversionMessage;
import com.evmetra.x2corelib.conversion.X2Message;
import com.evmetra.x2corelib.util.SslContextFactory;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

public class ConnectionManager {


	/**
	 * Used only to reach the SessionStore singleton.
	 */
	Context context;
	/**
	 * Receives every connection event. Each callback is guarded by a null check, so events are
	 * dropped while this is null, for example after close.
	 */
	ConnectionEventListener listener;
	private final int connectTimeout = 20;
	/**
	 * When true, send replaces each outgoing text with its hex ciphertext under encryptKey.
	 */
	boolean encrypted;
	public ConnectionManager(Context context, boolean enableEncrypt) {
		this.context = context;
		
		encrypted = enableEncrypt;
		// permitAll lets blocking network calls, such as the synchronous socket connect and
		// sendText, run on the constructing thread without StrictMode reporting a violation.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy); 
	}
	
	/**
	 * Shared password for outgoing messages when encryption is on; buildKey turns it into the
	 * 32-byte AES key.
	 */
	private static final String encryptKey = "<ENCRYPTION_KEY>";
	/**
	 * Encrypts text with AES/CBC and a zero IV and returns it as hex.
	 */
	public static String encrypt(String secretKey, String data) {
		// An empty password or text is rejected with a NullPointerException before any cipher
		// work.
		if (secretKey.length() == 0 || secretKey == null) 
		  throw new NullPointerException("Please give Password");
		if (data.length()  == 0 || data == null) 
			throw new NullPointerException("Please give text");
			
		try {
			SecretKeySpec secretKeySpecification = buildKey(secretKey);
			// The UTF-8 byte count sets the output size. PKCS7 pads up to the next 16-byte block,
			// so 20 bytes become 32 bytes and 64 hex characters, and exactly 16 bytes become 32
			// bytes.
			byte[] clearText = data.getBytes("UTF8");
			
			// initialize initialization vector to zeroes
			byte[] initVector = new byte[16];
			Arrays.fill(initVector, (byte) 0x00);
			IvParameterSpec ivSpec = new IvParameterSpec(initVector);
			
			// Transformation, key derivation and zero IV must match decrypt exactly, or the round
			// trip fails.
			Cipher aesAlgorithm = Cipher.getInstance("AES/CBC/PKCS7Padding");
			aesAlgorithm.init(Cipher.ENCRYPT_MODE, secretKeySpecification, ivSpec);	
			return toHex(aesAlgorithm.doFinal(clearText));
		} catch (InvalidKeyException e) {
			e.printStackTrace();	
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
	    }
		
		// Reached only after one of the caught exceptions. A caller such as send then transmits
		// this empty string.
		return "";
	}
	
	/**
	 * Masks each byte to 0..255 and writes it as two lowercase hex digits, adding a leading zero
	 * below 16. Byte -1 becomes "ff" and byte 10 becomes "0a", so the output is twice the input
	 * length.
	 */
	public static String toHex(byte[] buf) {
	    StringBuffer strbuf = new StringBuffer();
	    for (byte b : buf) {
			int v = b & 0xff;
			if (v < 16)
				strbuf.append("0");
			strbuf.append(Integer.toHexString(v));
	    }
	    return strbuf.toString();
	}
	
	/**
	 * Returns null for null or for input shorter than 2 characters. A trailing odd character is
	 * ignored, and a non-hex pair throws NumberFormatException. For example, "0aff" gives {10,
	 * -1}, because parseInt yields 255 and the cast wraps it.
	 */
	public static byte[] fromHex(String hexStr) {
	    if (hexStr == null || (hexStr.length() < 2)) {
			return null;
	    } else {
			byte[] b = new byte[hexStr.length() / 2];
			for (int i = 0; i < b.length; i++)
			    b[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
			
			return b;
	    }
	}
	 /**
	  * Requires sMsgType, and content defaults to "". A missing type throws, and dispatch catches
	  * and logs that. For "img", the large picture path is the content with every "_sm" removed,
	  * so "p/a_sm.jpg" becomes "p/a.jpg".
	  */
	 public static X2Message parseMessage(ConversionMessage msg) throws Exception
	  {
			String sMsgType  =  msg.getPayloadStringOrDefault("sMsgType", null);
			String sOriContent =  msg.getPayloadStringOrDefault("sOriContent", "");
			if(sMsgType!=null)
			{
				X2Message newMsg = new X2Message(sMsgType, sOriContent);
				if(sMsgType.equals("img"))
				{
					newMsg.setBigPicPath(sOriContent.replace("_sm", ""));
				}
				return newMsg;
			}
			throw new Exception("Not valid message");
	  }
	// Builds a 32-byte AES key from the password bytes, zero-padded or truncated
	private static SecretKeySpec buildKey(String secretKey) throws UnsupportedEncodingException {
		byte[] keyTarget = new byte[32];
		Arrays.fill(keyTarget, (byte) 0x00);
		byte[] keyRaw = secretKey.getBytes("UTF-8");		
		// A 5-byte password copies 5 bytes and leaves 27 zeros. A 40-byte password copies only its
		// first 32 bytes, so the key is always 32 bytes long.
		System.arraycopy(keyRaw, 0, keyTarget, 0, keyRaw.length < keyTarget.length ? keyRaw.length : keyTarget.length);
		return new SecretKeySpec(keyTarget, "AES");
	}
	
	/**
	 * Clears the listener after disconnecting, so messages dispatched afterwards reach no
	 * callback.
	 */
	public void close()
	{
		if(client!=null)
		{
			client.disconnect();
			client = null;
		}
		setListener(null);
	}
	/**
	 * Null before connect and after close. send does not check it; the resulting exception is
	 * caught and logged there.
	 */
	WebSocket client;
	/**
	 * Routes a chat-level message by msgId. Unknown ids are ignored.
	 */
	public void dispatch(ConversionMessage msg)
	{
		switch (msg.msgId) 
		{
			case ConversionMessage.MSG_TYPE_257:
			    if(msg.hasChannel())
		    	{
		    		//Channel number added in message, it means mesage uploading success
		    		String sTiming  = msg.getPayloadString("sTiming");
		    		X2SDKManager.log("timginging " + sTiming);
					if(this.listener!=null)
					{
						this.listener.onMessageSent(sTiming);
					}
		    	}
		    	else
		    	{
		    		// With no channel, the message came from the other side. A "rate" type becomes
		    		// a comment invitation, and any other type is parsed into an X2Message.
		    		String theMsgType = msg.getPayloadString("sMsgType");
		    		if(theMsgType!=null && theMsgType.equals("rate"))
		    		{
		    			if(this.listener!=null)
		    				{
								this.listener.onInviteComment();
		    				}
		    		}
		    		else
		    		{
		    			try{
		    				X2Message newMsg = parseMessage(msg);
		    				if(this.listener!=null)
		    				{
		    					this.listener.onReceivedMessage(newMsg);
		    				}
		    			} catch (Exception e)
		    			{
		    				X2SDKManager.log("Receive message error " + e.getLocalizedMessage());
		    			}
		    		}
		    	}	  
				break;
	        case ConversionMessage.MSG_TYPE_771:
	        	{
	        		// Reports the queue position and stores sTalkId, defaulting to "0", in the
	        		// shared AgentInfo so later outgoing messages use it.
	        		int iNum = msg.getPayloadInt("iNum");
					SessionStore.getInstance(context).getAgentInfo().talkId = msg.getPayloadStringOrDefault("sTalkId", "0");
					if(this.listener!=null)
					{
						this.listener.onWaitingIndex(Integer.valueOf(iNum));
					}
	        	}
	    	  break;
		    case ConversionMessage.MSG_TYPE_773:	  	  
		  	    if(this.listener!=null)
		  	    {
			  	  this.listener.onPing();
		  	    }
		  	    break;
		    case ConversionMessage.MSG_TYPE_776:
		    	{
		    		String errorMsg = msg.getRawString("_msg");
		    		msg.getPayloadInt("nAid");
		    		// A _msg text that contains both "ERROR_CODE" and "-12" is reported as a
		    		// failed transfer, and the agent update below is skipped.
		    		if(errorMsg!=null && errorMsg.contains("ERROR_CODE") && errorMsg.contains("-12"))
		    		{
		    			if(this.listener!=null)
		    			{
		    				this.listener.onTransfer(false, null);
		    			}
		    			break;
		    		}
		    		// Agent details are overwritten in place only when nAid is present. The stored
		    		// agent id itself comes from "aid", and the name comes from "sAdminName".
		    		if(msg.getPayloadInt("nAid") != ConversionMessage.UNSET_VALUE)
		    		{
		    			AgentInfo agent = SessionStore.getInstance(this.context).getAgentInfo();
		    			agent.agentId = msg.getPayloadStringOrDefault("aid", "0");
		    			agent.agentName = msg.getPayloadStringOrDefault("sAdminName", "");
		    			agent.level = msg.getPayloadStringOrDefault("p", "0");
		    			agent.avatar = msg.getPayloadStringOrDefault("av", "");
		    			agent.talkId = msg.getPayloadStringOrDefault("sTalkId", "0");
		    			SessionStore.getInstance(this.context).setAdminId(agent.agentId);
		    			X2SDKManager.log("Login success : " + msg.toString());
		    			if(this.listener!=null)
		    			{
		    				this.listener.onTransfer(true, agent.agentName);
		    			}
		    		}
		    	}
		    	break;
		    case ConversionMessage.MSG_TYPE_1281:
		    	{
		    		String sStatus = msg.getPayloadString("sStatus");
		    		if(sStatus!=null && sStatus.equals("CLOSED"))
		    		{
		    			if(this.listener!=null)
		    			{
		    				// The listener is told before close runs, because close clears the
		    				// listener and the notification would otherwise be lost.
		    				this.listener.onStatusChanged(ConversationStatus.CLOSE);
		    			}
		    			close();
		    		}
		    	}
		    	break;
		    case ConversionMessage.MSG_TYPE_1282:
		    	{
		    		int iNum = msg.getPayloadInt("iNum");
		    		Log.v("waiting num", "" + iNum);
		    		// Negative counts are not forwarded to the listener.
		    		if(iNum >= 0 && this.listener!=null)
		    		{
		    			this.listener.onWaitingNum(Integer.valueOf(iNum));
		    		}
		    	}
		    	break;
		    default:
		    	break;
	    }
	}
	
	public void setListener(ConnectionEventListener listener) {
		this.listener = listener;
	}
	
	public void send(String msg) {
		try {
			// The log line is cut at "&nVacode" when that text appears after position 0, so
			// "a=1&nVacode=9" logs "a=1". Logging happens before encryption, so the plaintext is
			// what gets logged.
			X2SDKManager.log("Websocket send " + (msg.indexOf("&nVacode")>0?msg.substring(0, msg.indexOf("&nVacode")):msg));
			if(this.encrypted){
				msg = encrypt(encryptKey, msg);
			}
			client.sendText(msg);
		} catch (Exception e) {
			X2SDKManager.log("Websocket send error:" + e.getMessage());
		}
	}
	
	public void connect(URI uri, ConnectionEventListener listener) {
		// close runs first to drop any previous socket. The new listener is then set before
		// connecting, so connection errors reach it.
		close();
		setListener(listener);
		
		if(uri!=null)
		{
			X2SDKManager.log("Websocket uri" + uri);
			try {
				SSLContext sslContext = SslContextFactory.create("TLS");
				// connect() blocks until the handshake completes or throws. Each of the three
				// failure types is forwarded to the listener as its message text.
				client = new WebSocketFactory()
					.setSSLContext(sslContext)
					.createSocket(uri)
					.addListener(new SocketEventListener(this))
					.connect();
			} catch (WebSocketException e) {
				e.printStackTrace();
				if(this.listener!=null)
					this.listener.onConnectionError("" + e.getMessage());
			} catch (IOException e) {
				e.printStackTrace();
				if(this.listener!=null)
					this.listener.onConnectionError("" + e.getMessage());
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				if(this.listener!=null)
					this.listener.onConnectionError("" + e.getMessage());
			}
		}
		else
		{
			// A null URI makes no connection attempt and only reports an error.
			if(this.listener!=null)
				this.listener.onConnectionError("URL should not be null");
		}
	}

	
	/**
	 * Decrypts hex text produced by {@link #encrypt(String, String)}.
	 */
	public String decrypt(String secretKey, String encryptedTextHex) {
		if (secretKey.length() == 0 || secretKey == null) 
		  throw new NullPointerException("Please give Password");
		if (encryptedTextHex.length()  == 0 || encryptedTextHex == null) 
			throw new NullPointerException("Please give text");
			
		try {
			SecretKeySpec secretKeySpecification = buildKey(secretKey);
			// initialize initialization vector to zeroes
			byte[] initVector = new byte[16];
			Arrays.fill(initVector, (byte) 0x00);
			IvParameterSpec ivSpec = new IvParameterSpec(initVector);
			
			byte[] encryptedText = fromHex(encryptedTextHex);
			Cipher aesAlgorithm = Cipher.getInstance("AES/CBC/PKCS7Padding");
			aesAlgorithm.init(Cipher.DECRYPT_MODE, secretKeySpecification, ivSpec);	
			return new String(aesAlgorithm.doFinal(encryptedText));
		} catch (InvalidKeyException e) {
			e.printStackTrace();	
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
	    }
		
		return "";
	}

	
	
	/**
	 * Handles system events only when versionX is 6, and versionA selects the event. Other values
	 * of either field do nothing.
	 */
	public void dispatchSystemEvent(ConversionMessage msg)
  {
	 if(msg.versionX==6)
	 {
		   switch(msg.versionA)
			 {
		       case 1:
			   		 if(this.listener!=null)
			   		 {
			   			this.listener.onBackToConversation();
			   		 }
					   break;
			   case 2:
				   if(this.listener!=null)
					   this.listener.onLostConnection();
				   break;
			   case 4:
				   if(this.listener!=null)
					   this.listener.onPing();
	    		    break;
			   case 6:
				   if(this.listener!=null)
					   this.listener.onForceOffline();
				   break;
			   case 7:
				   if(this.listener!=null)
					   this.listener.onForbiddenSend();
				   break;
		       case 8:
		    	   {
					   // Login builds a fresh AgentInfo, so no field carries over from an earlier
					   // agent. The name is read from "an" here.
					   AgentInfo agent = new AgentInfo();
				       agent.agentId = msg.getString("aid", "0");
				       agent.agentName = msg.getString("an", "");
				       agent.level =  msg.getString("p", "0");
				       agent.avatar = msg.getString("av", "");
				       agent.talkId = msg.getString("sTalkId", "0");
					   SessionStore.getInstance(this.context).setAgentInfo(agent);
					   SessionStore.getInstance(this.context).setAdminId(agent.agentId);
					   X2SDKManager.log("Login success : " + msg.toString());
					   if(this.listener!=null)
						   this.listener.onLoginSuccess();
		    	   }
					   break;
			   case 9:
				   if(this.listener!=null)
					   this.listener.onNoCustomerService();
				   break;
			   case 10:
				   if(this.listener!=null)
					   this.listener.onRecoverSend();
				   break;
		       case 11:
		    	   {
				       // Transfer edits the stored AgentInfo in place, so every holder of that
				       // reference sees the new agent.
				       AgentInfo agent = SessionStore.getInstance(this.context).getAgentInfo();
				       agent.agentId = msg.getString("aid", "0");
				       agent.agentName = msg.getString("an", "");
				       agent.level =  msg.getString("p", "0");
				       agent.avatar = msg.getString("av", "");
				       agent.talkId = msg.getString("sTalkId", "0");
					   SessionStore.getInstance(this.context).setAdminId(agent.agentId);
					   X2SDKManager.log("Transfer success : " + msg.toString());
					   if(this.listener!=null)
						   this.listener.onTransfer(true, agent.agentName);
		    	   }
					   break;
			   default:
				   break;
		   }
	   }

  }
}

/*
 * Receives the HTTP reply to a comment submission and reports the result to an optional
 * X2CommentListener, which gets the error or reply body as text when the comment fails.
 */
package com.evmetra.x2corelib;

import com.juns.health.net.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CommentResponseHandler 
	extends JsonHttpResponseHandler {
		
		final X2CommentListener listener;
		final X2SDKManager manager;
		CommentResponseHandler(X2SDKManager manager, X2CommentListener listener) {
			this.listener = listener;
			this.manager = manager;
		}
		
		@Override
		public void onFailure(Throwable e, JSONArray errorResponse) {
			X2SDKManager.log("### SERVER_CONFIG_URL comment error " + e.getLocalizedMessage());
			if(this.listener!=null)
				this.listener.onCommentFailed(String.valueOf(errorResponse));
		}

		@Override
		public void onFailure(Throwable e, JSONObject errorResponse) {
			X2SDKManager.log("### SERVER_CONFIG_URL comment error Obj " + e.getLocalizedMessage());
			if(this.listener!=null)
				this.listener.onCommentFailed(errorResponse.toString());
		}

		/**
		 * A JSON array reply is only logged, and no listener method is called.
		 */
		@Override
		public void onSuccess(JSONArray result) {
			X2SDKManager.log("### SERVER_CONFIG_URL comment success " + result.toString());
		}

		@Override
		public void onSuccess(JSONObject result) {
			X2SDKManager.log("### SERVER_CONFIG_URL comment success obj " + result.toString());
			// Stays null when the reply has no integer "result" field, because the JSONException
			// is only printed; the else branch then reports failure.
			Integer resultInt = null;
			try {
				resultInt = result.getInt("result");
			} catch (JSONException e) {
				e.printStackTrace();
			}
				if(result!=null)
				{
					// Only a result of 1 counts as success. For example, {"result":0} reaches
					// onCommentFailed with that JSON text as its argument.
					if(resultInt!=null && resultInt.intValue()==1)
					{
						if(this.listener!=null)
						{
							X2SDKManager.log("lllistent");
							this.listener.onCommentSuccess();
						}
							
					}
					else
					{
						if(this.listener!=null)
							this.listener.onCommentFailed(result.toString());
					}
				}
		}
	}

/*
 * Sends reply notifications through the FCM send endpoint. Each method reads the API key from
 * MainFrameThemeJson, the sender's profile from AppJson and the title from the messaging settings
 * on the calling thread. It then posts a JSON body with a data block and a "to" token from an
 * AsyncTask. The two public methods differ only in the collection-name resource, the
 * notificationType value and the log tag. Each call returns immediately and reports no result. Any
 * failure is only logged.
 */
package com.selretra.starteng.UtilityClasses.CommandHelpers;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.json.JSONObject;

public class CloudMessageCommands {

    /**
     * Escapes text for the HTML message. A null input returns the literal "null", which matches
     * what string concatenation produces for null in the plain-text message.
     */
    private static String htmlText(String text) {
        return text == null ? "null" : TextUtils.htmlEncode(text);
    }

    public static void sendCommentReplyMessage(String fcmToken, String sourceDocID, Context context, String titleName) {

        Log.e("CLOUDMESSAGING", "SEND ANNOUNCEMENT : " + fcmToken);

        // The media type becomes the request body's content type, so the endpoint receives the
        // payload as UTF-8 JSON.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        // Stored settings and the user profile are read here, before the task starts, and the
        // background thread uses only these captured values.
        String wizKey = MainFrameThemeJson.loadWizKey(context);
        UsersModel usersModel = AppJson.loadUserData(context);
        String fcmUserImageUri = usersModel.getUserImageUri();
        String fcmNickName = usersModel.getNickName();
        String notificationTitle = AppJson.loadWizMessagingSettings(context).getFcmCommentTitle();
        // Unlike the HTML version below, the plain-text sentence is not escaped, so the nickname
        // and title appear exactly as given.
        String notificationText = fcmNickName + " 님이 " + titleName + "에 답글을 남겼습니다.";
        String notificationHTML = "<b>"+htmlText(fcmNickName)+"</b>님이 <font color='#F44336'><b>『" + htmlText(titleName) + "』</b></font>에 답글을 남겼습니다.";

        // doInBackground runs off the main thread, which keeps the blocking execute() call from
        // running on the UI thread.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {

                // One catch covers JSON errors, network failures and a null response body, and
                // each is logged under CLOUDMESSAGING. Nothing is retried.
                try {
                    // JSON 타입 : application/json; charset=utf-8
                    // Content-Type : Content-Type: application/json

                    OkHttpClient client = new OkHttpClient();

                    JSONObject json = new JSONObject();
                    JSONObject dataJSON = new JSONObject();
                    dataJSON.put("notificationTitle",notificationTitle);
                    dataJSON.put("notificationText",notificationText);
                    dataJSON.put("notificationImageURL",fcmUserImageUri);
                    // The collection name comes from the app's string resources, so it is the same
                    // for every reply of this kind.
                    dataJSON.put("collectionName",context.getString(R.string.collectionName));
                    dataJSON.put("documentID", sourceDocID);
                    // webViewURL is always sent as an empty string for replies.
                    dataJSON.put("webViewURL", "");
                    dataJSON.put("fromUserId",usersModel.getUserId());
                    dataJSON.put("fromUserNickName",usersModel.getNickName());
                    dataJSON.put("html_message",notificationHTML);
                    // The type is sent as the string "2", not as a number.
                    dataJSON.put("notificationType", "2");

                    // The payload has only a data block plus the target token in "to", with no
                    // notification block.
                    json.put("data",dataJSON);
                    json.put("to", fcmToken);
                    RequestBody body = RequestBody.create(JSON, json.toString());
                    // The stored key is sent as "key=" plus its value in the Authorization header.
                    // If it is null, the header carries "key=null".
                    Request request = new Request.Builder()
                            .header("Authorization","key=" + wizKey)
                            .url("https://fcm.googleapis.com/fcm/send")
                            .post(body)
                            .build();
                    // execute() blocks this background thread until the server answers or the call
                    // fails.
                    Response response = client.newCall(request).execute();
                    // The body is read in full and the result is thrown away. A non-success status
                    // is not treated as an error.
                    response.body().string();
                }catch (Exception e){
                    Log.e("CLOUDMESSAGING", ""+e);
                }

                return null;
            }
        }.execute();


    }

    /**
     * Sends the same reply notice as sendCommentReplyMessage but points the receiver at the
     * announcement collection.
     */
    public static void sendCommentReplyMessageAnnouncement(String fcmToken, String sourceDocID, Context context, String titleName) {

        Log.e("CLOUDMESSAGING", "SEND ANNOUNCEMENT");

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        String wizKey = MainFrameThemeJson.loadWizKey(context);
        UsersModel usersModel = AppJson.loadUserData(context);
        String fcmUserImageUri = usersModel.getUserImageUri();
        String fcmNickName = usersModel.getNickName();
        String notificationTitle = AppJson.loadWizMessagingSettings(context).getFcmCommentTitle();
        String notificationText = fcmNickName + " 님이 " + titleName + "에 답글을 남겼습니다.";
        String notificationHTML = "<b>"+htmlText(fcmNickName)+"</b>님이 <font color='#F44336'><b>『" + htmlText(titleName) + "』</b></font>에 답글을 남겼습니다.";

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    // JSON 타입 : application/json; charset=utf-8
                    // Content-Type : Content-Type: application/json

                    OkHttpClient client = new OkHttpClient();

                    JSONObject json = new JSONObject();
                    JSONObject dataJSON = new JSONObject();
                    dataJSON.put("notificationTitle",notificationTitle);
                    dataJSON.put("notificationText",notificationText);
                    dataJSON.put("notificationImageURL",fcmUserImageUri);
                    // The collection name is read from announcementCollectionName, so documentID
                    // refers to a document in that collection.
                    dataJSON.put("collectionName",context.getString(R.string.announcementCollectionName));
                    dataJSON.put("documentID", sourceDocID);
                    dataJSON.put("webViewURL", "");
                    // The type "6" sets announcement replies apart from ordinary replies, which
                    // use "2".
                    dataJSON.put("notificationType", "6");
                    dataJSON.put("fromUserId",usersModel.getUserId());
                    dataJSON.put("fromUserNickName",usersModel.getNickName());
                    dataJSON.put("html_message",notificationHTML);


                    json.put("data",dataJSON);
                    json.put("to", fcmToken);
                    RequestBody body = RequestBody.create(JSON, json.toString());
                    Request request = new Request.Builder()
                            .header("Authorization","key=" + wizKey)
                            .url("https://fcm.googleapis.com/fcm/send")
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();
                    response.body().string();
                }catch (Exception e){
                    // Errors here are logged under the FCM tag, not CLOUDMESSAGING.
                    Log.e("FCM", ""+e);
                }

                return null;
            }
        }.execute();


    }



}

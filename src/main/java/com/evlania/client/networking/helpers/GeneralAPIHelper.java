/*
 * Sends JSON requests to the API through the injected HttpClient and hands each reply to one
 * shared CallbackInterface as a JsonObject. A caller calls setCallback first to set the context,
 * callback and silent flag, then one of the PUT, PATCH, POST, GET or DELETE methods. Each of those
 * methods builds any body on the caller's thread, logs it and enqueues the call. Each OkHttp
 * callback reads the whole body and sends codes of 300 and above to httpClient.handleErrors unless
 * silent. It parses other replies as a JSON object and posts onOperationComplete to the main
 * thread, while transport and parse failures become onOperationFail with resource strings. The
 * string GET also stores a session cookie, and both DELETE methods read an empty success body as a
 * fixed success object.
 */
package com.evlania.client.networking.helpers;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evlania.client.R;
import com.evlania.client.SootheApplication;
import com.evlania.client.interfaces.CallbackInterface;
import com.evlania.client.model.usermodels.User;
import com.evlania.client.networking.HttpClient;
import com.evlania.client.utilities.CLog;
import com.evlania.client.utilities.ThreadUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

//------------------------------------------------------------------------- [Class start]
public class GeneralAPIHelper
//-------------------------------------------------------------------------
{

    //------------------------------------------------------------------------- [Global var (static)]
    public static final String SOOTHE_SESSION_COOKIE_KEY = "SootheSessionCookieKey";
    //------------------------------------------------------------------------- [Local var (private)]
    private CallbackInterface<JsonObject> callback;
    /**
     * Read only in the parse-failure branch of each reply handler, to look up the error strings.
     * parseGetMessage ignores this field and always uses the application context, so a null
     * context only affects the parse-failure path.
     */
    private Context context;
    /**
     * Dagger field injection needs a non-private field. The constructor also assigns this same
     * field, so whichever path runs, every request method goes through this one client.
     */
    @Inject
    HttpClient httpClient;
    /**
     * Stays false until setCallback runs. When true, error codes and unparseable success bodies
     * produce no callback at all, but transport failures still reach the callback through
     * parseGetMessage, which never reads this flag. The reply handlers unbox it with !isSilent, so
     * it must not be set to null.
     */
    private Boolean isSilent = false;

    //------------------------------------------------------------------------- [Constructor]
    @Inject
    public GeneralAPIHelper(HttpClient httpClient) {
        // No method in this class replaces the client after construction, so every request made
        // through this instance shares it.
        this.httpClient = httpClient;
    }

    //------------------------------------------------------------------------- [Get/Set]
    public void setCallback(Context context, CallbackInterface<JsonObject> callback, Boolean isSilent) {
        // None of the three fields is read when a request is made. They are read later, on an
        // OkHttp thread, when the reply arrives. So setCallback must run before the request
        // method, and a second call before an earlier reply lands sends that reply to the newer
        // callback and context.
        this.context = context;
        this.callback = callback;
        // Passing null here leads to a NullPointerException the first time a reply handler
        // evaluates !isSilent.
        this.isSilent = isSilent;
    }

    //------------------------------------------------------------------------- [Public Method]
    public void putWebAPI(String params, String paramsKey, final String endPoint) {

        //------------------------------------

        JsonObject jsonObject = (new JsonParser()).parse(params).getAsJsonObject();

        //------------------------------------

        JsonObject formJsonObject = new JsonObject();

        //------------------------------------
        formJsonObject.add(paramsKey, jsonObject);

        //------------------------------------

        RequestBody PostBody = RequestBody.create(HttpClient.JSON, formJsonObject.toString());

        // By this point params has been parsed and nested under paramsKey. For example, params
        // {"name":"a"} with paramsKey "user" becomes the body {"user":{"name":"a"}}. Malformed
        // params, or params that parse to an array or primitive, throw on the caller's thread
        // before this log, and nothing is sent.
        CLog.out.println("---------------------------------------------------");
        // The log line joins the configured API host with endPoint. It only records the target and
        // does not decide the URL that clientPut actually builds.
        CLog.out.println("-- Start (PUT): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
        CLog.out.println("-- Params: " + formJsonObject);
        CLog.out.println("---------------------------------------------------");

        // enqueue returns at once. Both callbacks below run later on an OkHttp worker thread, so
        // the caller learns the outcome only through the callback field.
        httpClient.clientPut(endPoint, PostBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PUT): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Failed");
                // Runs whether or not isSilent is set. The IOException message, which can be null,
                // goes to parseGetMessage, which posts onOperationFail to the main thread.
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");
            }

            // OkHttp calls this for every HTTP reply, 4xx and 5xx included. onFailure is reserved
            // for calls that get no reply or are cancelled, so status checks have to happen here.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("---------------------------------------------------");
                // responseBodyString was read once just above. OkHttp's string() drains and closes
                // the body, so the log, the error handling and the parse must all reuse this
                // variable instead of reading the body again.
                CLog.out.println("-- (PUT): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                CLog.out.println("---------------------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    // HTTP_MULT_CHOICE is 300, so 404 or 500 take this branch and 200 or 201 fall
                    // through to parsing. handleErrors is called directly on the worker thread
                    // rather than posted to the main thread.
                    if (!isSilent) {
                        // Receives the raw body text and the callback field as it stands now,
                        // which may be null. How the error is shown is decided inside HttpClient.
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    // Gson throws on malformed text, and getAsJsonObject throws when the text
                    // parses to an array, a primitive or JsonNull. So a 200 whose body is empty or
                    // is [] ends in the catch below instead of reaching onOperationComplete.
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        // With no callback set, a parsed reply is dropped here without any log.
                        if (jsonObject != null) {
                            if (callback != null) {
                                // The lambda reads the callback field when the main thread runs
                                // it, not when it is posted. A setCallback in between therefore
                                // changes who receives this object.
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        // A parse failure is logged. Unless isSilent is true, it is then replaced
                        // by the fixed error title and server error text from resources, and the
                        // body and exception are not passed on. The resources are read through the
                        // context field, or the application context when that field is null.
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // If this call throws IllegalStateException or
                                    // NullPointerException, it runs once more inside the handler
                                    // with the application context, and only when there is a
                                    // callback. An exception from that second attempt is not
                                    // caught and surfaces on the main thread.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * Unlike the keyed overload, the parsed params become the whole body with no wrapper, so
     * {"name":"a"} is sent as {"name":"a"}. Reply handling is the same, including the isSilent
     * rules and the parse-failure fallback.
     */
    public void putWebAPI(String params, final String endPoint) {

        //------------------------------------

        JsonObject jsonObject = (new JsonParser()).parse(params).getAsJsonObject();

        //------------------------------------


        RequestBody PostBody = RequestBody.create(HttpClient.JSON, jsonObject.toString());

        // Parsing params above is the only validation. A malformed string throws to the caller
        // before this log and before any request exists.
        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (PUT): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
        CLog.out.println("-- Params: " + jsonObject.toString());
        CLog.out.println("---------------------------------------------------");

        // Goes through the same clientPut as the keyed overload. Only the body shape differs
        // between the two.
        httpClient.clientPut(endPoint, PostBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PUT): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Failed");
                // A network error such as a failed host lookup lands here and becomes
                // onOperationFail regardless of isSilent.
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PUT): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                CLog.out.println("---------------------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    // A silent caller gets no callback for codes of 300 and above. The reply is
                    // only logged.
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    // The parsed reply is never checked for fields. Any JSON object from a 2xx
                    // reply counts as success.
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                // Posted so the callback runs on the main thread, not on the
                                // OkHttp worker thread that delivered the reply.
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Tries the context field first and falls back to the
                                    // application context if that throws, as in the keyed PUT.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * Builds no body here. The one-argument clientPut decides what is sent, so there is nothing to
     * parse and this method cannot throw before enqueueing.
     */
    public void putWebAPI(final String endPoint) {


        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- (PUT): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
        CLog.out.println("-- Params: NA");
        CLog.out.println("---------------------------------------------------");

        // Has no params to validate, so the only errors are those reported later through onFailure
        // or the status code.
        httpClient.clientPut(endPoint).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PUT): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Failed");
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PUT): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                CLog.out.println("---------------------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    // Codes of 300 and above reach handleErrors only when not silent. Otherwise
                    // this reply ends with the logs above.
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    // An empty 2xx body is not replaced here as it is in the DELETE methods, so an
                    // empty reply to this PUT reaches the parse-failure branch.
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * Same body rule as the unkeyed PUT: params is parsed and sent whole. The difference is that
     * clientPatch carries the request.
     */
    public void patchWebAPI(String params, final String endPoint) {

        //------------------------------------

        JsonObject jsonObject = (new JsonParser()).parse(params).getAsJsonObject();

        //------------------------------------


        RequestBody PostBody = RequestBody.create(HttpClient.JSON, jsonObject.toString());

        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (PATCH): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
        CLog.out.println("-- Params: " + jsonObject);
        CLog.out.println("---------------------------------------------------");


        // Malformed params have already thrown before this line, so an enqueued PATCH always
        // carries a JSON object body.
        httpClient.clientPatch(endPoint, PostBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PATCH): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Failed");
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PATCH): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                CLog.out.println("---------------------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    // Same status split as the PUT methods: 300 and above go to handleErrors,
                    // everything lower is parsed.
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    // A 2xx reply that is not a JSON object falls into the catch below and
                    // produces the generic server-error message, not the raw body.
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // The catch only covers IllegalStateException and
                                    // NullPointerException. Any other exception from this call
                                    // escapes on the main thread.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }

                    }
                }

            }
        });
    }

    /**
     * POST counterpart of the keyed PUT. For example, params {"id":1} with paramsKey "item" posts
     * {"item":{"id":1}}, and a malformed params string throws before anything is enqueued.
     */
    public void postWebAPI(String params, String paramsKey, final String endPoint) {

        //------------------------------------

        JsonObject jsonObject = (new JsonParser()).parse(params).getAsJsonObject();

        //------------------------------------

        JsonObject formJsonObject = new JsonObject();

        //------------------------------------
        formJsonObject.add(paramsKey, jsonObject);

        //------------------------------------

        RequestBody PostBody = RequestBody.create(HttpClient.JSON, formJsonObject.toString());

        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (POST): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
        CLog.out.println("-- Params: " + formJsonObject.toString());
        CLog.out.println("---------------------------------------------------");

        // The endPoint string goes to clientPost unchanged. The log above only joins it with the
        // API host for display.
        httpClient.clientPost(endPoint, PostBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Failed");
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                CLog.out.println("---------------------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    // A silent caller is not told about codes of 300 and above. Only the log
                    // records the failure.
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    // Success here means a status below 300 and a body that parses as an object.
                    // Both must hold for onOperationComplete.
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }

                    }
                }

            }
        });
    }

    /**
     * Unwrapped POST: the parsed params are sent as the body itself. It differs from the other
     * reply handlers only in the extra log line for error codes.
     */
    public void postWebAPI(String params, final String endPoint) {

        //------------------------------------

        JsonObject jsonObject = (new JsonParser()).parse(params).getAsJsonObject();

        //------------------------------------


        RequestBody PostBody = RequestBody.create(HttpClient.JSON, jsonObject.toString());

        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (POST): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
        CLog.out.println("-- Params: " + jsonObject.toString());
        CLog.out.println("---------------------------------------------------");

        httpClient.clientPost(endPoint, PostBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Failed");
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                CLog.out.println("---------------------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    // Despite its wording, this is logged for codes equal to 300 as well as
                    // higher, because the test is >=.
                    CLog.out.println("Response Code Higher than 300");
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    // The existing isSilent and callback checks apply unchanged after the extra
                    // log.
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * Same body building as the keyed POST, but the URL string goes to clientPost as given, and
     * the logs show it without the API host. For example, params {"a":1} with paramsKey "data"
     * posts {"data":{"a":1}} to that URL.
     */
    public void postURLAPI(String params, String paramsKey, final String URL) {

        //------------------------------------

        JsonObject jsonObject = (new JsonParser()).parse(params).getAsJsonObject();

        //------------------------------------

        JsonObject formJsonObject = new JsonObject();

        //------------------------------------
        formJsonObject.add(paramsKey, jsonObject);

        //------------------------------------

        RequestBody PostBody = RequestBody.create(HttpClient.JSON, formJsonObject.toString());

        CLog.out.println("---------------------------------------------------");
        // Logs the URL argument only, so these lines show exactly what was passed in.
        CLog.out.println("-- Start (POST): " + URL);
        CLog.out.println("-- Params: " + formJsonObject.toString());
        CLog.out.println("---------------------------------------------------");

        // Reply handling below matches the other POST methods, so an external URL must still
        // answer with a JSON object body to count as success.
        httpClient.clientPost(URL, PostBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This failure log prints no separator lines. The failure is still passed to
                // parseGetMessage, so the callback is told.
                CLog.out.println("-- (POST): " + URL);
                CLog.out.println("-- Failed");
                parseGetMessage(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + URL);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                CLog.out.println("---------------------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    // Non-silent callers get handleErrors for codes of 300 and above, as with the
                    // API-host methods.
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }

                    }
                }

            }
        });
    }

    /**
     * Passes null as the body, which leaves to clientPost what, if anything, is sent. No params
     * are parsed, so nothing can throw before the call is enqueued.
     */
    public void postWebNoParamsAPIString(final String endPoint) {
        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (POST): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
        CLog.out.println("-- No Params:");
        CLog.out.println("---------------------------------------------------");

        // The null body is forwarded as is; this method never builds a RequestBody.
        httpClient.clientPost(endPoint, null).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Failed");
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                CLog.out.println("---------------------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    // The reply goes through the same JSON-object parse as the other methods. A
                    // 2xx reply with plain text or an empty body ends in the catch and becomes the
                    // generic server-error message.
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }

                    }
                }

            }
        });
    }

    /**
     * GET whose single argument is passed straight to httpClient.client. It is the only method
     * here that reads response headers.
     */
    public void getWebAPI(String appendToApiOrUrl) {

        CLog.out.println("---------------------------------------------------");
        // Logs the API host joined with the argument. Whether the argument is a path or a full URL
        // is left to httpClient.client.
        CLog.out.println("-- Start (GET): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + appendToApiOrUrl);
        CLog.out.println("-- Params: None");
        CLog.out.println("---------------------------------------------------");

        // No body is built; any query has to be part of the string already.
        httpClient.client(appendToApiOrUrl).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("-----------------------------------------");
                CLog.out.println("-- (GET): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + appendToApiOrUrl);
                CLog.out.println("-- Failed");
                // A failed GET leaves the stored session cookie untouched, since the cookie is
                // only read in onResponse.
                parseGetMessage(e.getMessage());
                CLog.out.println("-----------------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("-----------------------------------------");
                CLog.out.println("-- (GET) -- " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + appendToApiOrUrl);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success -- ");
                CLog.out.println("-- Response -- " + responseBodyString);

                // Only a success response that carries Set-Cookie replaces the stored session
                // cookie; error responses and responses without the header keep the stored one.
                // OkHttp's header() returns the last value when the header repeats.
                String sessionCookie = response.header("Set-Cookie");
                // Stores the raw header value, attributes included. For example, a 200 carrying
                // Set-Cookie "sid=abc; Path=/" saves "sid=abc; Path=/". The cookie is stored
                // before the body is parsed, so it is kept even if the 2xx body later fails to
                // parse.
                if (sessionCookie != null && response.code() < HttpURLConnection.HTTP_MULT_CHOICE) SootheApplication.putValue(SOOTHE_SESSION_COOKIE_KEY, sessionCookie);

                CLog.out.println("-----------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    // Error codes reach this branch after the cookie step has already skipped
                    // them, so no 300-or-above reply changes the stored cookie.
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * The list and map go to httpClient.client unchanged. This method logs no start line, and its
     * logs name no endpoint, only the method and status.
     */
    public void getWebAPI(ArrayList<String> appendToApiList, HashMap<String, String> body) {
        // Nothing is validated before enqueueing, so empty or null arguments surface only through
        // whatever httpClient.client does with them.
        httpClient.client(appendToApiList, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("-----------------------------------------");
                CLog.out.println("(GET)");
                CLog.out.println("Failed!!");
                parseGetMessage(e.getMessage());
                CLog.out.println("-----------------------------------------");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("-----------------------------------------");
                // Only "(GET)" is logged, so concurrent calls of this overload cannot be told
                // apart in the log.
                CLog.out.println("(GET)");
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success --");
                CLog.out.println("-- Body: " + responseBodyString);
                CLog.out.println("-----------------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }
            }
        });

    }

    /**
     * Fetches the current user through httpClient.client with a fixed list of parts and a map.
     * When a push token is stored, the map also carries that token.
     */
    public void getWebAPIAndGCM() {

        //------------------------------------

        ArrayList<String> appendToApi = new ArrayList<>();
        // The parts go in a fixed order: "api", "clients", then the current user id. An id of 42
        // gives the list api, clients, 42.
        appendToApi.add("api");
        appendToApi.add("clients");
        // The empty-string concatenation turns the id into its string form, so 42 becomes "42".
        appendToApi.add("" + User.getCurrentUserId());

        HashMap<String, String> body = new HashMap<>();

        // getString is called twice with the same key. Both the token and the fixed app_version
        // entry are added only when a token is stored, so without one an empty map is still passed
        // on.
        if (SootheApplication.getString("GCM_TOKEN_KEY") != null) {
            body.put("native_push_notification_token", SootheApplication.getString("GCM_TOKEN_KEY"));
            body.put("app_version", "7.19.2");
        }

        // Printing the map here logs the push token value whenever one is present.
        CLog.out.println("Body Params: " + body);

        // Uses the same client overload as the list-and-map getWebAPI, but with the list and map
        // built above.
        httpClient.client(appendToApi, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("-----------------------------------");
                CLog.out.println("Failed!!");
                parseGetMessage(e.getMessage());
                CLog.out.println("-----------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("-----------------------------------");
                // This handler logs no status code, so the log alone does not show whether the
                // reply was an error.
                CLog.out.println("-- (GET) User Model");
                CLog.out.println("Body: " + responseBodyString);
                CLog.out.println("-----------------------------------");
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    // error
                    if (!isSilent) {
                        // Error codes go to handleErrors unless silent, as in every other handler
                        // in this class.
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    try {
                        // Does not guarantee that the result will be Json conform
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString).getAsJsonObject();

                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * DELETE with a body the caller builds. Nothing is parsed or logged before enqueueing, so the
     * request itself appears in the log only once a reply arrives.
     */
    public void deleteWebAPI(RequestBody requestBody, final String endPoint) {


        // requestBody is forwarded unchanged to clientDelete. This method never inspects it.
        httpClient.clientDelete(endPoint, requestBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure log carries no endpoint, but the message still reaches the callback
                // through parseGetMessage.
                CLog.out.println("Failed!!");
                parseGetMessage(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("-- (DELETE): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    // For example, a 204 with body "" becomes {"result":true,"success":true} and
                    // reaches onOperationComplete. A body of spaces is not empty, parses to
                    // JsonNull, and still ends in the catch.
                    try {
                        // Does not guarantee that the result will be Json conform. An empty 2xx
                        // body (such as 204) reads as the API's plain success reply.
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString.isEmpty() ? "{\"result\":true,\"success\":true}" : responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }
            }
        });

    }

    /**
     * Bodyless DELETE. Apart from calling the one-argument clientDelete, its reply handling
     * matches the overload above, including the empty-body substitution.
     */
    public void deleteWebAPI(final String endPoint) {

        // No body is built and nothing is logged before enqueueing.
        httpClient.clientDelete(endPoint).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("Failed!!");
                parseGetMessage(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //-----
                String responseBodyString = response.body().string();
                //-----
                CLog.out.println("-- (DELETE): " + SootheApplication.sootheAppInstance.apiConfig.getApiHost() + endPoint);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + responseBodyString);
                //-----

                if (response.code() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                    if (!isSilent) {
                        httpClient.handleErrors(responseBodyString, callback);
                    }
                }
                else {
                    // Only an exactly empty body is replaced. Any other non-object 2xx body still
                    // gives the server-error message.
                    try {
                        // Does not guarantee that the result will be Json conform. An empty 2xx
                        // body (such as 204) reads as the API's plain success reply.
                        JsonObject jsonObject = (new JsonParser()).parse(responseBodyString.isEmpty() ? "{\"result\":true,\"success\":true}" : responseBodyString).getAsJsonObject();
                        if (jsonObject != null) {
                            if (callback != null) {
                                ThreadUtils.getUtils().runOnMainThread(() -> callback.onOperationComplete(jsonObject));
                            }
                        }
                    } catch (Exception ex) {
                        CLog.out.println("Exception: " + ex);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException illegalStateException) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    //------------------------------------------------------------------------- [Local Method]
    private void parseGetMessage(final String message) {
        // Logs on the OkHttp thread that reported the failure. Everything that touches the
        // callback is then posted to the main thread.
        CLog.out.println("Error: " + message);

        // callback is checked when the posted task runs, not when it is posted, so a callback set
        // in between still receives the failure.
        ThreadUtils.getUtils().runOnMainThread(() -> {

            if (callback != null) {
                // Uses the application context instead of the context field, so this path works
                // even if setCallback was given a null context. requireNonNull throws on the main
                // thread if the application context is null.
                String title = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error);
                String text = message;
                // A message such as Unable to resolve host "example.com": No address associated
                // with hostname is replaced by the offline message. Any other text, or null, is
                // passed through as it is.
                if (message != null && message.contains("Unable to resolve host")) {
                    text = Objects.requireNonNull(SootheApplication.getAppContext()).getString(R.string_2.message_theinternetconnectionappearstobeoffline);
                }

                // The third argument is always null on this path, so callers cannot get the
                // original exception from it.
                callback.onOperationFail(title, text, null);

            }

        });
    }

}
//------------------------------------------------------------------------- [Class end]

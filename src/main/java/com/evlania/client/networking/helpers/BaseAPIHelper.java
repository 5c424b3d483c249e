/*
 * Sends JSON requests through the injected HttpClient and reports each outcome to one shared
 * callback. Every public method builds its request, sometimes nesting the parsed parameters under
 * a model key, and enqueues it. Every response handler then follows the same ladder: read the body
 * once and log it, pass status 300 or above to httpClient.handleErrors, otherwise parse a
 * JsonObject and post onOperationComplete to the main thread, and on a parse failure post a
 * generic error instead. Transport failures go through parseGetMessage. The callback, context and
 * isSilent fields are read only when a response arrives, so they govern every request still in
 * flight on this instance.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Carries no per-request state: all request details stay in local variables and the anonymous
 * Callback objects, while outcome routing depends only on the three package-private fields below.
 */
public class BaseAPIHelper {
    /**
     * Filled both by field injection and by the constructor; each request method calls it to build
     * and enqueue the Call.
     */
    @Inject HttpClient httpClient;

    /**
     * Used only in the parse-failure path to look up error strings; when it is null, the resulting
     * NullPointerException is caught and the application context is used instead.
     */
    Context context;
    /**
     * Boxed Boolean that starts false so the !isSilent checks always unbox a value. When true it
     * suppresses handleErrors for statuses of 300 and above and the generic parse-failure notice.
     * It does not suppress success delivery, or transport failures reported by parseGetMessage,
     * which never checks it.
     */
    Boolean isSilent = false;
    /**
     * Read when each response is handled, not when the request is sent. Two requests in flight on
     * one instance both report to whatever callback is set at that moment. A null callback drops
     * successes and transport failures without notice.
     */
    CallbackInterface<JsonObject> callback;

    @Inject
    public BaseAPIHelper(HttpClient httpClient)
    {
        this.httpClient = httpClient;
    }
    //-----------------------------------------------------------
    // Put
    //-----------------------------------------------------------
    public void putWebAPI(String params, String model, String end_point) {

        // Parsing happens on the caller's thread before anything is sent, so malformed JSON throws
        // straight out of this method. A valid document that is not an object, such as an array,
        // makes getAsJsonObject throw IllegalStateException.
        JsonObject obj_params = new JsonParser().parse(params).getAsJsonObject();
        JsonObject modifiedParam = new JsonObject();
        // Nests the caller's object under the model key; for example params {"name":"A"} with
        // model "user" produce the body {"user":{"name":"A"}}.
        modifiedParam.add(model, obj_params);
        // Serialises the wrapped object with the JSON media type that HttpClient exposes, so the
        // server receives the nested form shown in the log below.
        RequestBody body = RequestBody.create(HttpClient.JSON, modifiedParam.toString());

        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (PUT): " + end_point);
        CLog.out.println("-- Params: " + modifiedParam.toString());
        CLog.out.println("---------------------------------------------------");

        // enqueue returns at once; OkHttp runs onFailure and onResponse on a background thread,
        // which is why callback invocations below are posted with runOnMainThread.
        httpClient.clientPut(end_point, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PUT): " + end_point);
                CLog.out.println("-- Failed");

                // A connection-level failure with no HTTP response; the exception text becomes the
                // user-facing message unless parseGetMessage replaces it.
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body stream can be consumed only once, so it is read into a String here and
                // that copy serves both the log and the JSON parse. A response without a body
                // makes requireNonNull throw.
                String object = Objects.requireNonNull(response.body()).string();
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PUT): " + end_point);
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + object);
                CLog.out.println("---------------------------------------------------");

                // Any status from 300 up counts as an error, redirects included; for example 201
                // takes the parse branch while 404 or 302 goes to handleErrors.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        // Called directly on the OkHttp background thread with the raw body text;
                        // any main-thread posting is left to handleErrors.
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Non-JSON text, an array, or an empty body from a 2xx response (which
                        // Gson parses as JsonNull) all throw here and fall to the generic error in
                        // the catch below.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        // With no callback registered the parsed result is discarded and nothing
                        // else happens.
                        if (json != null && callback != null) {
                            // The lambda reads the callback field when it runs on the main thread,
                            // so a callback swapped in between scheduling and running receives the
                            // result.
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        // Every exception from parsing or from scheduling lands here, so the
                        // caller never sees the raw server text in this case, only the fixed error
                        // strings.
                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // First tries the instance context; a null context or null
                                    // callback raises NullPointerException, and a context whose
                                    // resources are unavailable may raise IllegalStateException,
                                    // both handled by the fallback.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
                                    // Falls back to the application context for the same two
                                    // strings, skipping the report entirely when the callback is
                                    // null; requireNonNull throws if the application context is
                                    // also missing.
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
     * Same request-and-response flow as the model-wrapping putWebAPI, but the parameters are sent
     * exactly as given with no outer key.
     */
    public void putWebAPI(String params, String end_point) {

        // Parse failures throw here synchronously; the re-serialised object also drops any
        // formatting in the caller's string.
        JsonObject obj_params = new JsonParser().parse(params).getAsJsonObject();
        // For example params {"name":"A"} are sent as {"name":"A"}, not nested under a model name.
        RequestBody body = RequestBody.create(HttpClient.JSON, obj_params.toString());

        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- (PUT): " + end_point);
        CLog.out.println("-- Params: " + obj_params.toString());
        CLog.out.println("---------------------------------------------------");

        // Response handling below is the same status ladder as the model-wrapping PUT.
        httpClient.clientPut(end_point, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PUT): " + end_point);
                CLog.out.println("-- Failed");

                // Transport failures take the same parseGetMessage route regardless of isSilent.
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Body consumed once and kept for both logging and parsing.
                String object = Objects.requireNonNull(response.body()).string();
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (PUT): " + end_point);
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + object);
                CLog.out.println("---------------------------------------------------");

                // Status 300 and above go to handleErrors, and only when isSilent is false.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Throws for non-object or empty bodies, sending control to the generic
                        // error below.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Delivered on the main thread; reads the callback field at run
                                // time.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Null context or callback triggers the application-context
                                    // fallback.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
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
     * Sends a ready-made RequestBody as a PUT to the given URL, leaving body construction to the
     * caller; outcomes take the same route as the public methods.
     */
    private void processAPIWithPut(String URL, RequestBody body){

        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (GET): " + URL);
        CLog.out.println("-- Params: None");
        CLog.out.println("---------------------------------------------------");

        // The body is passed through untouched; nothing is parsed or wrapped here, so no exception
        // can come from parameter parsing.
        httpClient.clientPut(URL, body).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Consumed once; this String feeds the log and the parse.
                String object = Objects.requireNonNull(response.body()).string();


                CLog.out.println("-----------------------------------------");
                CLog.out.println("-- (GET) -- " + URL);
                CLog.out.println("-- Success -- ");
                CLog.out.println("-- Response -- " + object);
                CLog.out.println("-----------------------------------------");

                // The same 300 threshold decides between handleErrors and parsing.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Non-object bodies throw into the catch below.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Success is posted to the main thread only when a callback is
                                // set.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Context lookup first, with the application context as
                                    // fallback if it throws.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

                CLog.out.println("-----------------------------------------");
                CLog.out.println("(GET)");
                CLog.out.println("Failed!!");
                // No URL appears in this failure log; the message goes to parseGetMessage as in
                // every other handler.
                parseGetMessage(e.getMessage());
                CLog.out.println("-----------------------------------------");
            }
        });
    }

    //-----------------------------------------------------------
    // Post
    //-----------------------------------------------------------
    public void postWebAPI(String params, String model, String end_point) {

        // Runs on the caller's thread, so malformed params throw before the POST is built.
        JsonObject obj_params = new JsonParser().parse(params).getAsJsonObject();
        JsonObject modifiedParam = new JsonObject();
        // For example params {"id":5} with model "order" become {"order":{"id":5}}.
        modifiedParam.add(model, obj_params);
        RequestBody body = RequestBody.create(HttpClient.JSON, modifiedParam.toString());

        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (POST): " + end_point);
        CLog.out.println("-- Params: " + modifiedParam.toString());
        CLog.out.println("---------------------------------------------------");

        // POST counterpart of the model-wrapping putWebAPI; only the client method and the log
        // labels differ.
        httpClient.clientPost(end_point, body).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + end_point);
                CLog.out.println("-- Failed");

                // Failure text reaches the callback on the main thread through parseGetMessage.
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Read once into a String before any status check, because the stream cannot be
                // reread.
                String object = Objects.requireNonNull(response.body()).string();
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + end_point);
                // The code is logged before the branch below decides which path the response
                // takes.
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + object);
                CLog.out.println("---------------------------------------------------");

                // Statuses of 300 and above are handed to handleErrors unless isSilent is set.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Empty or non-object bodies throw here and produce the generic error.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Result is posted to the main thread for the current callback.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Null context or callback leads to the fallback in the catch
                                    // below.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
                                    // Application-context fallback, skipped when no callback is
                                    // set.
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
     * POST counterpart of the unwrapped putWebAPI: the params object is sent as the whole body.
     */
    public void postWebAPI(String params, String end_point) {

        // Malformed params throw here, before any network activity.
        JsonObject obj_params = new JsonParser().parse(params).getAsJsonObject();
        RequestBody body = RequestBody.create(HttpClient.JSON, obj_params.toString());

        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (POST): " + end_point);
        CLog.out.println("-- Params: " + obj_params.toString());
        CLog.out.println("---------------------------------------------------");

        // Response handling follows the same ladder as the other POST methods.
        httpClient.clientPost(end_point, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + end_point);
                CLog.out.println("-- Failed");

                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Consumed once and reused for log and parse.
                String object = Objects.requireNonNull(response.body()).string();
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + end_point);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + object);
                CLog.out.println("---------------------------------------------------");

                // The 300 threshold sends redirects and client or server errors to handleErrors.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Throws for bodies that are not a JSON object.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Main-thread delivery to the current callback.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Context lookup may throw and fall through to the application
                                    // context.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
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
     * Same wrap-under-model POST as the three-argument postWebAPI; the target is passed to
     * clientPost in the same way, so any difference in how a full URL is treated lies inside
     * clientPost.
     */
    public void postURLAPI(String params, String model, String URL) {

        // Malformed params throw synchronously here.
        JsonObject obj_params = new JsonParser().parse(params).getAsJsonObject();
        JsonObject modifiedParam = new JsonObject();
        // For example params {"a":1} with model "m" become {"m":{"a":1}}.
        modifiedParam.add(model, obj_params);
        RequestBody body = RequestBody.create(HttpClient.JSON, modifiedParam.toString());


        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (POST): " + URL);
        CLog.out.println("-- Params: " + modifiedParam.toString());
        CLog.out.println("---------------------------------------------------");

        // The remaining flow matches the other POST methods.
        httpClient.clientPost(URL, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure log has no separator lines, but the error still reaches parseGetMessage.
                CLog.out.println("-- (POST): " + URL);
                CLog.out.println("-- Failed");

                parseGetMessage(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read once into a String for log and parse.
                String object = Objects.requireNonNull(response.body()).string();
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + URL);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + object);
                CLog.out.println("---------------------------------------------------");

                // Statuses of 300 and above go to handleErrors when not silent.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Non-object bodies throw into the generic error path.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Posted to the main thread for the current callback.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Context lookup first, then the application-context fallback.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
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
     * POST with no request body at all; the response is still expected to be a JSON object to
     * count as success.
     */
    public void postWebNoParamsAPIString(String end_point) {

        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (POST): " + end_point);
        CLog.out.println("-- No Params:");
        CLog.out.println("---------------------------------------------------");

        // A null body is passed straight to clientPost; how a null body is turned into a request
        // is decided there.
        RequestBody body = null;
        // Nothing is parsed before sending, so this method cannot throw a parse error on the
        // caller's thread.
        httpClient.clientPost(end_point, body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + end_point);
                CLog.out.println("-- Failed");

                // Same transport-failure route as the other requests.
                parseGetMessage(e.getMessage());
                CLog.out.println("---------------------------------------------------");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Consumed once and reused below.
                String object = Objects.requireNonNull(response.body()).string();
                CLog.out.println("---------------------------------------------------");
                CLog.out.println("-- (POST): " + end_point);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + object);
                CLog.out.println("---------------------------------------------------");

                // Error statuses go to handleErrors when not silent.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // An empty 2xx reply parses as JsonNull and throws here, giving the
                        // generic error rather than a success.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Main-thread delivery to the current callback.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Context first, application context as fallback.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }

                }
            }
        });
    }

    //-----------------------------------------------------------
    // Get
    //-----------------------------------------------------------
    public void getWebAPI(String URL) {

        // Logs before enqueueing, so the log shows the start even when the call later fails.
        CLog.out.println("---------------------------------------------------");
        CLog.out.println("-- Start (GET): " + URL);
        CLog.out.println("-- Params: None");
        CLog.out.println("---------------------------------------------------");

        // The single-URL client call takes no body; the response follows the shared ladder.
        httpClient.client(URL).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.out.println("-----------------------------------------");
                CLog.out.println("-- (GET): " + URL);
                CLog.out.println("-- Failed");

                // Connection failures reach the callback through parseGetMessage.
                parseGetMessage(e.getMessage());
                CLog.out.println("-----------------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read once, then logged and parsed.
                String object = Objects.requireNonNull(response.body()).string();

                CLog.out.println("-----------------------------------------");
                CLog.out.println("-- (GET) -- " + URL);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success -- ");
                CLog.out.println("-- Response -- " + object);
                CLog.out.println("-----------------------------------------");

                // Statuses of 300 and above go to handleErrors unless silent.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Non-object or empty bodies throw into the catch.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Posted to the main thread.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Context lookup may throw and fall back to the application
                                    // context.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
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
     * Lets httpClient assemble the request from path segments and a string map; this method adds
     * nothing and logs nothing before sending.
     */
    public void getWebAPI(ArrayList<String> arrayPathBuilder, HashMap<String, String> hashMap) {

        // The list order and map contents are passed as given, so the caller controls the segment
        // order.
        httpClient.client(arrayPathBuilder, hashMap).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                CLog.out.println("-----------------------------------------");
                CLog.out.println("(GET)");
                CLog.out.println("Failed!!");
                // No URL is available in this failure log; the message still reaches
                // parseGetMessage.
                parseGetMessage(e.getMessage());
                CLog.out.println("-----------------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Consumed once and reused for log and parse.
                String object = Objects.requireNonNull(response.body()).string();

                CLog.out.println("-----------------------------------------");
                CLog.out.println("-- (GET)");
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Body: " + object);
                CLog.out.println("-----------------------------------------");

                // Error statuses go to handleErrors unless silent.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Throws for bodies that are not a JSON object.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Main-thread delivery.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Context first, application context as fallback.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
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
     * Fetches the current user's client record through the segment-and-map client, attaching the
     * stored push token when one exists.
     */
    public void getWebAPIAndGCM() {

        // Segments in order: api, clients, then the current user id converted to a String by
        // concatenation.
        ArrayList<String> urlBuilder = new ArrayList<>();
        urlBuilder.add("api");
        urlBuilder.add("clients");
        // For example a current user id of 42 gives the segments api, clients, 42.
        urlBuilder.add(User.getCurrentUserId() + "");

        // Stays empty when no token is stored, so the request then carries only the path.
        HashMap<String, String> map  = new HashMap<>();
        // The token is looked up again on the next line with the same key; the null check here
        // decides whether both entries are added.
        String token = SootheApplication.getString("GCM_TOKEN_KEY");
        if(token != null){
            map.put("native_push_notification_token", SootheApplication.getString("GCM_TOKEN_KEY"));
            // Added only together with the token, so an app without a stored token sends neither
            // entry.
            map.put("app_version", "7.19.2");
        }

        // Result handling is the shared ladder, so the caller receives the parsed record through
        // the callback.
        httpClient.client(urlBuilder, map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                CLog.out.println("-----------------------------------");
                CLog.out.println("-- Failed!!");
                // Transport failures reach the callback through parseGetMessage.
                parseGetMessage(e.getMessage());
                CLog.out.println("-----------------------------------");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Read once into a String.
                String object = Objects.requireNonNull(response.body()).string();

                CLog.out.println("-----------------------------------");
                CLog.out.println("-- (GET) User Model");
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Body: " + object);
                CLog.out.println("-----------------------------------");

                // Statuses of 300 and above go to handleErrors unless silent.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Non-object bodies throw into the generic error path.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Posted to the main thread for the current callback.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Context lookup may throw and fall back.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    //-----------------------------------------------------------
    // Delete
    //-----------------------------------------------------------
    public void deleteWebAPI(RequestBody params, String end_point) {
        // DELETE with a caller-built body; unlike the PUT and POST methods, nothing is parsed or
        // logged before sending.
        httpClient.clientDelete(end_point, params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                CLog.out.println("Failed!!");
                // Only a bare marker is logged; the message goes on to parseGetMessage.
                parseGetMessage(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read once, then logged and parsed.
                String object = Objects.requireNonNull(response.body()).string();

                CLog.out.println("-- (DELETE): " + end_point);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + object);

                // Error statuses go to handleErrors unless silent.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // An empty reply to a delete parses as JsonNull and throws here, so it
                        // produces the generic error.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Main-thread delivery to the current callback.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Context first, application context as fallback.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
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
     * DELETE without a body, using the single-argument clientDelete.
     */
    public void deleteWebAPI(String end_point) {
        // No request logging precedes this call; the response handlers log the endpoint.
        httpClient.clientDelete(end_point).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                CLog.out.println("Failed!!");
                // Same transport-failure route as the other requests.
                parseGetMessage(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Consumed once and reused below.
                String object = Objects.requireNonNull(response.body()).string();

                CLog.out.println("-- (DELETE): " + end_point);
                CLog.out.println("-- Response code: " + response.code());
                CLog.out.println("-- Success");
                CLog.out.println("-- Response: " + object);

                // Statuses of 300 and above go to handleErrors unless silent.
                if (response.code() >= 300) {
                    if (!isSilent) {
                        httpClient.handleErrors(object, callback);
                    }
                } else {
                    try {
                        // Non-object or empty bodies throw into the catch.
                        JsonObject json = new JsonParser().parse(object).getAsJsonObject();
                        if (json != null && callback != null) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                // Posted to the main thread.
                                callback.onOperationComplete(json);
                            });
                        }
                    } catch (Exception e) {

                        CLog.out.println("Exception: " + e);
                        if (!isSilent) {
                            ThreadUtils.getUtils().runOnMainThread(() -> {
                                try {
                                    // Context lookup may throw and fall back to the application
                                    // context.
                                    callback.onOperationFail(context.getResources().getString(R.string_2.title_error), context.getResources().getString(R.string_2.server_error_message), null);
                                } catch (IllegalStateException | NullPointerException ignored) {
                                    if (callback != null) callback.onOperationFail(Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error), SootheApplication.getAppContext().getResources().getString(R.string_2.server_error_message), null);
                                }
                            });
                        }
                    }

                }
            }
        });
    }
    //---------------------------------------------------------
    // Parser Error Message
    //---------------------------------------------------------
    private void parseGetMessage(String message) {
        // Runs on the OkHttp callback thread; only the callback work below is moved to the main
        // thread.
        CLog.out.println("Error: " + message);
        // The whole report runs on the main thread, and the callback field is read there, so a
        // callback replaced in the meantime gets the message.
        ThreadUtils.getUtils().runOnMainThread(() -> {
            // With no callback set, the failure is only logged.
            if (callback != null) {
                // The title always comes from the application context, never from the context
                // field; requireNonNull throws if that context is missing.
                String title = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.title_error);
                // Defaults to the raw exception message, which may be null and is then passed on
                // as null.
                String text = message;
                // A message such as "Unable to resolve host example.com" is replaced by the
                // localized offline string; any other message is shown as is.
                if (message != null && message.contains("Unable to resolve host")) {
                    text = Objects.requireNonNull(SootheApplication.getAppContext()).getString(R.string_2.message_theinternetconnectionappearstobeoffline);
                }
                // The third argument is always null on this path, as on the parse-failure path.
                callback.onOperationFail(title, text, null);
            }
        });
    }
}

/*
 * Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no Maven registry
 * serves: the screen-less activity that a tap on an Iterable notification opens. It dismisses the
 * notification and runs the push's default action as the SDK documents it: a link ("openUrl" in
 * the payload's defaultAction) whose scheme is https or one of the
 * configured allowed protocols goes to the app's IterableUrlHandler first, and is otherwise opened
 * with ACTION_VIEW, in the app when the app takes it. When nothing took the push, the app's
 * launcher activity opens with the push's data.
 */
package com.iterable.iterableapi;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

public class IterableTrampolineActivity extends Activity {
    private static final int OPEN_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;

    @Override
    protected void onResume() {
        super.onResume();
        Intent push = getIntent();
        if (IterableFirebaseMessagingService.ACTION_PUSH_ACTION.equals(push.getAction())) {
            getSystemService(NotificationManager.class).cancel(push.getIntExtra(IterableFirebaseMessagingService.REQUEST_CODE, 0));
            if (!openUrl(defaultLink(push))) {
                Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launcher != null) {
                    launcher.putExtras(push.getExtras());
                    launcher.setFlags(OPEN_FLAGS);
                    startActivity(launcher);
                }
            }
        }
        finish();
    }

    /** The link of the push's default action, or null (another kind of action, or none). */
    private static String defaultLink(Intent push) {
        try {
            JSONObject action = new JSONObject(push.getStringExtra(IterableFirebaseMessagingService.ITERABLE_DATA_KEY)).optJSONObject("defaultAction");
            if (action != null && "openUrl".equals(action.optString("type"))) return action.optString("data", null);
        } catch (JSONException | NullPointerException ignored) {
        }
        return null;
    }

    private boolean openUrl(String url) {
        if (url == null) return false;
        IterableConfig config = IterableApi.getInstance().config;
        String scheme = url.split("://")[0];
        if (!scheme.equals("https") && (config == null || !Arrays.asList(config.allowedProtocols).contains(scheme))) return false;
        Uri uri = Uri.parse(url);
        if (config != null && config.urlHandler != null && config.urlHandler.handleIterableURL(uri, new IterableActionContext("push"))) return true;
        Intent view = new Intent(Intent.ACTION_VIEW, uri);
        for (ResolveInfo info : getPackageManager().queryIntentActivities(view, 0)) {
            if (info.activityInfo.packageName.equals(getPackageName())) {
                view.setPackage(getPackageName());
                break;
            }
        }
        view.setFlags(OPEN_FLAGS);
        if (view.resolveActivity(getPackageManager()) == null) return false;
        startActivity(view);
        return true;
    }
}

package com.raldatro.androidchatsdk.internal.analytics.domain

/**
 * The public SDK calls that are tracked; [value] is the name sent with the api-call event.
 */
internal enum class AnalyticsEventEnum(val value: String) {
    Initialize("initialize"),
    Destroy("destroy"),
    SetUser("setUser"),
    Logout("logout"),
    ShowChat("showChat"),
    RegisterToken("registerPushToken"),
    UnregisterToken("unregisterPushToken"),
    ClearPushNotifications("clearPushNotifications"),
    ClearUnreadMessages("clearUnreadMessages"),
    SetPushNotificationConfig("setPushNotificationConfig"),
    GetUnreadCount("getUnreadCount"),
    OpenChannelNotificationSettings("openNotificationChannelSettings"),
}

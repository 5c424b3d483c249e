// Stand-in for the identity-inquiry SDK's view generation for server-driven screens (the SDK is
// not in this tree): one view per component, stacked, each findable by its component name.
package com.jalrador.sdk2.inquiry.steps.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.jalrador.sdk2.inquiry.steps.ui.components.qrCode
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent

internal object UiStepUtils {
    class ComponentView(val view: View)

    class ViewBindings(val componentNameToComponentView: Map<String, ComponentView>)

    class ScreenViews(val contentView: View, val viewBindings: ViewBindings)

    fun generateViewsFromUiScreen(context: Context, uiScreen: UiScreen, scrollable: Boolean): ScreenViews {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val views = LinkedHashMap<String, ComponentView>()
        uiScreen.components.orEmpty().forEach { component ->
            val view = when (component) {
                is UiComponent.QRCode -> qrCode(context, component)
            } ?: return@forEach
            column.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            views[component.name] = ComponentView(view)
        }
        val content = if (scrollable) ScrollView(context).apply { addView(column) } else column
        return ScreenViews(content, ViewBindings(views))
    }
}

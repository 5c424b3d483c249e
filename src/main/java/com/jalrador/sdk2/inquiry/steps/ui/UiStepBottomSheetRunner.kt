/*
 * Renders a UI step inside a Material bottom sheet, and each showRendering call rebuilds the sheet
 * content and rewires its listeners. Before adding new ones, it removes the previous sheet
 * callback, attach listener and content view, so repeated renderings do not stack handlers or
 * views. The callback uses the rendering argument, but the content, action names and styles come
 * from owner. The cancel button, back press and tint taps each get a handler tied to the same
 * BottomSheetBehavior, and styles are applied last.
 */
@file:OptIn(WorkflowUiExperimentalApi::class)

package com.jalrador.sdk2.inquiry.steps.ui

import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.backPressedHandler
import com.jalrador.sdk2.inquiry.shared.databinding.Pi2GenericUiStepBottomSheetBinding
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyle
import com.jalrador.sdk2.inquiry.steps.ui.styling.applyBottomSheetStyles

internal class UiStepBottomSheetRunner(
    private val binding: ViewBinding,
    private val owner: UiStepBottomSheet,
) : LayoutRunner<UiStepBottomSheet> {
  /**
   * These are kept between renderings so the next showRendering call can detach them.
   */
  private var sheetCallback: ViewFactoryBottomSheetCallback? = null
  private var attachListener: ViewFactoryAttachStateListener? = null
  private var shownContentView: View? = null

  override fun showRendering(
      rendering: UiStepBottomSheet,
      viewEnvironment: ViewEnvironment,
  ) {
    val binding = binding as Pi2GenericUiStepBottomSheetBinding
    // If no background color value is set, this falls back to white. Color.parseColor throws on a
    // malformed color string.
    val backgroundColor =
        owner.uiScreen.styles?.backgroundColorValue?.let { Color.parseColor(it) } ?: Color.WHITE
    // The sheet must sit in a CoordinatorLayout with a BottomSheetBehavior attached, or these
    // casts throw.
    val bottomSheetBehavior =
        (binding.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior
            as BottomSheetBehavior<*>

    sheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
    sheetCallback =
        ViewFactoryBottomSheetCallback(
            rendering = rendering,
            binding = binding,
            backgroundColor = backgroundColor,
        )
    bottomSheetBehavior.addBottomSheetCallback(sheetCallback!!)

    attachListener?.let { binding.root.removeOnAttachStateChangeListener(it) }
    attachListener = ViewFactoryAttachStateListener(bottomSheetBehavior = bottomSheetBehavior)
    binding.root.addOnAttachStateChangeListener(attachListener!!)

    // The screen displayed in the bottom sheet
    val context = binding.root.context!!
    val screenViews = UiStepUtils.generateViewsFromUiScreen(context, owner.uiScreen, false)
    shownContentView?.let { binding.contentContainer.removeView(it) }
    shownContentView = screenViews.contentView
    binding.contentContainer.addView(screenViews.contentView)

    // Add the various action listeners
    val componentViewBindings = screenViews.viewBindings
    val componentRunners = componentViewBindings.componentNameToComponentView

    // Only names that match a generated component view get a click listener, and other names are
    // skipped.
    owner.componentNamesToActions.forEach { (name, component) ->
      componentRunners[name]?.view?.setOnClickListener(
          ViewFactoryClickListener(component),
      )
    }

    // This runs after the action listeners. If the cancel name also appears in
    // componentNamesToActions, this listener replaces the action one, because a view keeps only
    // one click listener.
    componentRunners[owner.cancelButtonName]?.view?.setOnClickListener(
        ViewFactoryCancelClickListener(
            bottomSheetBehavior = bottomSheetBehavior,
        ),
    )

    binding.bottomSheet.backPressedHandler =
        ViewFactoryBackPressHandler(
            bottomSheetBehavior = bottomSheetBehavior,
        )

    binding.tintScreen.setOnClickListener(
        ViewFactoryTintClickListener(
            bottomSheetBehavior = bottomSheetBehavior,
        ),
    )

    // Null styles pass through the nullable cast. Styles are applied after the content is added to
    // contentContainer.
    applyBottomSheetStyles(
        binding.bottomSheet,
        owner.uiScreen.styles as StepStyle?,
        binding.contentContainer,
    )
  }
}

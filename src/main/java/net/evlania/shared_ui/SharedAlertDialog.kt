/*
 * Builds one dialog fragment that can show any of seven layouts held in a single inflated
 * ViewFlipper: single button, two button, list, advice, image, link and checkbox. The factory
 * methods each create a fresh dialog and store the chosen variant and its texts in the arguments
 * bundle. onCreateView reads that bundle, flips to the matching child and writes the texts into
 * the views of every layout, including hidden ones. Button taps go to optional lambdas registered
 * through the onClicked methods. The list variant draws its rows from an adapter held by the
 * instance or, failing that, by the companion object.
 */
package net.evlania.shared_ui

import android.os.Bundle
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The no-arg constructor is the one the factories use, and the one the fragment framework needs to
 * recreate the dialog from its arguments bundle.
 */
class SharedAlertDialog()  : DialogFragment() {

    private lateinit var viewFlipper: ViewFlipper
    private lateinit var singleSharedAlertDialog: ConstraintLayout
    /**
     * Each callback is invoked through ?., so a tap with no registered listener does nothing. No
     * click handler in this class dismisses the dialog itself.
     */
    private var onbuttonOobeClicked: (() -> Unit)? = null
    private var onbuttonListClicked: (() -> Unit)? = null
    private var onbuttonOkSingleClicked: (() -> Unit)? = null
    private var onbuttonOkDualClicked: (() -> Unit)? = null
    private var onbuttonOkLinkifyClicked: (() -> Unit)? = null
    private var onbuttonOkAdviceClicked: (() -> Unit)? = null
    private var onbuttonOkImageClicked: (() -> Unit)? = null
    private var onbuttonCancelDualClicked: (() -> Unit)? = null
    private var onbuttonCancelLinkifyClicked: (() -> Unit)? = null
    private var onbuttonCancelImageClicked: (() -> Unit)? = null
    /**
     * Inflated in onCreateView. Every view lookup in setUpUI goes through this root, so it must be
     * assigned first.
     */
    private lateinit var layoutView: View
    private lateinit var alertRecyclerView: RecyclerView
    private lateinit var alertTitle: TextView
    private lateinit var adviceTitle: TextView
    private lateinit var alertTitleOobe: TextView
    private lateinit var alertTitleDual: TextView
    private lateinit var alertTitleLinkify: TextView
    private lateinit var alertTitleList: TextView
    private lateinit var alertImageTitle: TextView
    private lateinit var alertImageTopText: TextView
    private lateinit var alertAdviceTitle: TextView
    private lateinit var alertDescriptionAdvice: TextView
    private lateinit var alertOkButton: Button
    private lateinit var alertOkButtonOobe: Button
    private lateinit var alertOkButtonDual: Button
    private lateinit var alertOkListButton: Button
    private lateinit var alertOkButtonAdvice: Button
    private lateinit var alertCancelButtonDual: Button
    private lateinit var alertOkButtonLinkify: Button
    private lateinit var alertOkButtonImage: Button
    private lateinit var alertCancelButtonLinkify: Button
    private lateinit var alertCancelButtonImage: Button
    private lateinit var alertDescription: TextView
    private lateinit var alertDescriptionOobe: TextView
    private lateinit var alertDescriptionDual: TextView
    private lateinit var alertDescriptionLinkify: TextView
    private lateinit var alertImageDescription: TextView
    private lateinit var alertCheckboxOobe: CheckBox
    private lateinit var alertImageView: ImageView
    /**
     * Updated only by the checkbox listener, so it stays false until the user toggles the box.
     * Callers read it, for example inside the callback registered with onClickedButtonOobe.
     */
    var isCheckedOobe: Boolean = false
    /**
     * Not part of the arguments bundle. If the framework recreates the fragment through the no-arg
     * constructor, this starts out null again, and the list falls back to the companion adapter.
     */
    private var listAdapter: RecyclerView.Adapter<*>? = null

    /**
     * The adapter is kept by this instance and handed to the list dialog from createListDialog,
     * even though that factory uses the no-arg constructor. It also goes into the companion object,
     * which is used only when an instance has no adapter of its own.
     */
    constructor(adapter: RecyclerView.Adapter<*>) : this() {
        listAdapter = adapter
        // The companion holds a single slot, so each construction with an adapter replaces the
        // adapter seen by every instance that has none of its own.
        SharedAlertDialogAdapter2 = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the layout params declared on the root of the inflated layout are
        // not applied. The returned view is used as the dialog content as is.
        layoutView = inflater.inflate(R.layout.layout_custom_alert_dialog, null)
        val bundle = arguments
        viewFlipper = layoutView.findViewById(R.id.myViewFlipper)
        singleSharedAlertDialog = layoutView.findViewById(R.id.singleSharedAlertDialog)

        // Must run before the bundle is read and before the listeners are wired. Every view field
        // is lateinit and would throw if it were accessed before this assignment.
        setUpUI()
        // Retrieve values from the bundle
        if(bundle != null) {
            val layoutList = bundle.getString("layoutList")
            val buttonOkListTitle = bundle.getString("buttonOkListTitle")
            val layoutOobe = bundle.getString("layoutOobe")
            val layoutDual = bundle.getString("layoutDual")
            val layoutImage = bundle.getString("layoutImage")
            val layoutAdvice = bundle.getString("layoutAdvice")
            val layoutSingle = bundle.getString("layoutSingle")
            val layoutLinkify = bundle.getString("layoutLinkify")
            val dialogTitle = bundle.getString("dialogTitle")
            val buttonTitle = bundle.getString("buttonTitle")
            val adviceTitle = bundle.getString("adviceTitle")
            val dialogTopText = bundle.getString("dialogTopText")
            val alertDescriptionText = bundle.getString("alertDescription")
            val buttonFirstTitle = bundle.getString("buttonFirstTitle")
            val buttonOkDualTitle = bundle.getString("buttonOkDualTitle")
            val buttonSecondTitle = bundle.getString("buttonSecondTitle")
            val checkboxDescription = bundle.getString("checkboxDescription")
            val buttonCancelDualTitle = bundle.getString("buttonCancelDualTitle")
            // Defaults apply when a key is absent. A createSingleDialog call given only its three
            // strings yields a 28 dp title, an 18 dp button and an 18 dp description.
            val alertTitleTextSize = bundle.getFloat("alertTitleTextSize", 28f)
            val alertButtonTextSize = bundle.getFloat("alertButtonTextSize", 18f)
            val alertDescriptionTextSize  = bundle.getFloat("alertDescriptionTextSize", 18f)

            // The first non-blank marker wins, in the order single, dual, list, advice, image,
            // link, checkbox. Each factory sets exactly one marker. If none is present, the
            // flipper keeps whichever child it shows by default.
            when {
                //Single dialog
                !layoutSingle.isNullOrBlank() -> {
                    // indexOfChild returns -1 if the view is not a direct child of the flipper, so
                    // each looked-up id has to be a direct child of myViewFlipper.
                    viewFlipper.displayedChild = viewFlipper.indexOfChild(singleSharedAlertDialog)
                }
                //Two button dialog
                !layoutDual.isNullOrBlank() -> {
                    val dualSharedAlertDialog: View = layoutView.findViewById(R.id.dualSharedAlertDialog)
                    viewFlipper.displayedChild = viewFlipper.indexOfChild(dualSharedAlertDialog)
                }
                //List of items Dialog
                !layoutList.isNullOrBlank() -> {
                    val listSharedAlertDialog: View = layoutView.findViewById(R.id.listSharedAlertDialog)
                    viewFlipper.displayedChild = viewFlipper.indexOfChild(listSharedAlertDialog)
                }
               //Advice dialog
                !layoutAdvice.isNullOrBlank() -> {
                    val adviceSharedAlertDialog: View = layoutView.findViewById(R.id.adviceSharedAlertDialog)
                    viewFlipper.displayedChild = viewFlipper.indexOfChild(adviceSharedAlertDialog)
                }
                //Image Dialog
                !layoutImage.isNullOrBlank() -> {
                    val sharedAlertDialogImage: View = layoutView.findViewById(R.id.sharedAlertDialogImage)
                    viewFlipper.displayedChild = viewFlipper.indexOfChild(sharedAlertDialogImage)
                }
                //Linkify Dialog
                !layoutLinkify.isNullOrBlank() -> {
                    val sharedAlertDialogLinkify: View = layoutView.findViewById(R.id.sharedAlertDialogLinkify)
                    viewFlipper.displayedChild = viewFlipper.indexOfChild(sharedAlertDialogLinkify)
                }
                //Oobe Dialog
                !layoutOobe.isNullOrBlank() -> {
                    val sharedAlertDialogOobe: View = layoutView.findViewById(R.id.OobeSharedAlertDialogScrollView)
                    viewFlipper.displayedChild = viewFlipper.indexOfChild(sharedAlertDialogOobe)
                }
            }
            // Set the titles, button texts and descriptions of every layout
            alertTitle.text = dialogTitle
            // A missing key comes back as null from getString and is assigned as is. One
            // dialogTitle feeds the title view of every layout, whichever one is showing.
            alertTitleList.text = dialogTitle
            // The local adviceTitle string shadows the TextView field of the same name, so this.
            // is needed to reach the view.
            this.adviceTitle.text = adviceTitle
            alertTitleOobe.text = dialogTitle
            alertTitleDual.text = dialogTitle
            alertImageTitle.text = dialogTitle
            alertAdviceTitle.text = dialogTitle
            alertTitleLinkify.text = dialogTitle
            alertImageTopText.text = dialogTopText
            alertOkButton.text = buttonTitle
            alertOkButtonOobe.text = buttonTitle
            alertOkButtonAdvice.text = buttonTitle
            // Button keys differ by variant. Dual and link share buttonOkDualTitle and
            // buttonCancelDualTitle. In the image dialog, buttonSecondTitle labels the OK button
            // and buttonFirstTitle labels the cancel button.
            alertOkListButton.text = buttonOkListTitle
            alertOkButtonDual.text = buttonOkDualTitle
            alertOkButtonImage.text = buttonSecondTitle
            alertOkButtonLinkify.text = buttonOkDualTitle
            alertCancelButtonImage.text = buttonFirstTitle
            alertCancelButtonDual.text = buttonCancelDualTitle
            alertCancelButtonLinkify.text = buttonCancelDualTitle
            alertDescription.text = alertDescriptionText
            alertDescriptionDual.text = alertDescriptionText
            alertDescriptionOobe.text = alertDescriptionText
            alertImageDescription.text = alertDescriptionText
            alertDescriptionAdvice.text = alertDescriptionText
            // The link layout's description has to hold its text before Linkify.addLinks runs
            // below, because addLinks marks up only the text present at that moment.
            alertDescriptionLinkify.text = alertDescriptionText
            alertCheckboxOobe.text = checkboxDescription
            // Only the single dialog's title, OK button and description get the configurable
            // sizes. The views of the other layouts keep the sizes set in the XML.
            alertTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, alertTitleTextSize)
            alertOkButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, alertButtonTextSize)
            alertDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, alertDescriptionTextSize)

            //creating clickable links
            Linkify.addLinks(alertDescriptionLinkify, Linkify.WEB_URLS)

            // The default LinearLayoutManager lays rows out vertically. The manager and animator
            // are set on every dialog, even when the list layout is not the one showing.
            val layoutManager = LinearLayoutManager(context)
            alertRecyclerView.layoutManager = layoutManager
            alertRecyclerView.itemAnimator = DefaultItemAnimator()
            // This reads this instance's adapter, falling back to the one shared through the
            // companion object. If no adapter was ever passed in, this is null and the list shows no rows.
            alertRecyclerView.adapter = listAdapter ?: SharedAlertDialogAdapter2
        }

        // Stores the new state in isCheckedOobe each time the box is toggled, so a caller can read
        // the choice when the OK button fires.
        alertCheckboxOobe.setOnCheckedChangeListener { _, isChecked ->
            // Handle checked state change
            isCheckedOobe = isChecked
        }

        // Each lambda reads its callback field at tap time rather than when it is wired, so a
        // listener registered after onCreateView still takes effect.
        alertOkListButton.setOnClickListener {
            // Handle button click
            onbuttonListClicked?.invoke()
        }

        alertOkButton.setOnClickListener {
            // Handle button click
            onbuttonOkSingleClicked?.invoke()
        }

        alertOkButtonAdvice.setOnClickListener {
            // Handle button click
            onbuttonOkAdviceClicked?.invoke()
        }

        alertCancelButtonDual.setOnClickListener {
            // Handle button click
            onbuttonCancelDualClicked?.invoke()
        }

        alertOkButtonDual.setOnClickListener {
            // Handle button click
            onbuttonOkDualClicked?.invoke()
        }

        alertOkButtonOobe.setOnClickListener {
            // Handle button click
            onbuttonOobeClicked?.invoke()
        }

        alertOkButtonImage.setOnClickListener {
            // Handle button click
            onbuttonOkImageClicked?.invoke()
        }

        alertOkButtonLinkify.setOnClickListener {
            // Handle button click
            onbuttonOkLinkifyClicked?.invoke()
        }

        alertCancelButtonLinkify.setOnClickListener {
            // Handle button click
            onbuttonCancelLinkifyClicked?.invoke()
        }

        alertCancelButtonImage.setOnClickListener {
            // Handle button click
            onbuttonCancelImageClicked?.invoke()
        }

        // Returning the inflated root makes it the dialog's content view. DialogFragment wraps it
        // in the dialog window.
        return layoutView
    }

    override fun onDestroyView() {
        // Detaching unregisters the RecyclerView from the adapter. That matters because the
        // adapter can outlive this view, either through listAdapter or through the companion slot.
        alertRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The ids here must exist somewhere in layout_custom_alert_dialog, across all the flipper's
     * children, because every lookup is assigned to a non-null lateinit field.
     */
    private fun setUpUI(){
        alertTitle = layoutView.findViewById(R.id.alertTitle)
        adviceTitle = layoutView.findViewById(R.id.adviceTitle)
        alertTitleDual = layoutView.findViewById(R.id.alertTitleDual)
        alertTitleOobe = layoutView.findViewById(R.id.alertTitleOobe)
        alertTitleList = layoutView.findViewById(R.id.alertTitleList)
        alertAdviceTitle = layoutView.findViewById(R.id.alertTitleAdvice)
        alertTitleLinkify = layoutView.findViewById(R.id.alertTitleLinkify)
        alertImageTopText = layoutView.findViewById(R.id.topTextDialogImage)
        alertImageTitle = layoutView.findViewById(R.id.alertTitleDialogImage)
        alertDescriptionAdvice = layoutView.findViewById(R.id.alertDescriptionAdvice)
        alertOkButton = layoutView.findViewById(R.id.alertOkButton)
        alertOkButtonOobe = layoutView.findViewById(R.id.alertOkButtonOobe)
        alertOkButtonDual = layoutView.findViewById(R.id.alertOkButtonDual)
        alertOkListButton = layoutView.findViewById(R.id.alertOkListButton)
        alertOkButtonAdvice = layoutView.findViewById(R.id.alertOkButtonAdvice)
        alertCancelButtonDual = layoutView.findViewById(R.id.alertCancelButton)
        alertOkButtonLinkify = layoutView.findViewById(R.id.alertOkButtonLinkify)
        alertOkButtonImage = layoutView.findViewById(R.id.alertOkButtonDialogImage)
        alertCancelButtonLinkify = layoutView.findViewById(R.id.alertCancelButtonLinkify)
        alertCancelButtonImage = layoutView.findViewById(R.id.alertCancelButtonDialogImage)
        alertDescription = layoutView.findViewById(R.id.alertDescription)
        alertDescriptionOobe = layoutView.findViewById(R.id.alertDescriptionOobe)
        alertDescriptionDual = layoutView.findViewById(R.id.alertDescriptionDual)
        alertDescriptionLinkify = layoutView.findViewById(R.id.alertDescriptionLinkify)
        alertImageDescription = layoutView.findViewById(R.id.alertDescriptionDialogImage)
        alertRecyclerView = layoutView.findViewById(R.id.alertRecyclerView)
        alertCheckboxOobe = layoutView.findViewById(R.id.oobeDialogCheckmark)
        alertImageView = layoutView.findViewById(R.id.imageview_dialog_image)
    }

    /**
     * The setters only store the lambda, and calling one again replaces the earlier listener. They
     * can be called before or after the dialog is shown.
     */
    fun onClickedButtonOobe(listener: () -> Unit) {
        onbuttonOobeClicked = listener
    }

    fun onClickedButtonList(listener: () -> Unit) {
        onbuttonListClicked = listener
    }

    fun onClickedOkDualButton(listener: () -> Unit) {
        onbuttonOkDualClicked = listener
    }

    fun onClickedOkImageButton(listener: () -> Unit) {
        onbuttonOkImageClicked = listener
    }

    fun onClickedOkSingleButton(listener: () -> Unit) {
        onbuttonOkSingleClicked = listener
    }

    fun onClickedOkAdviceButton(listener: () -> Unit) {
        onbuttonOkAdviceClicked = listener
    }

    fun onClickedCancelDualButton(listener: () -> Unit) {
        onbuttonCancelDualClicked = listener
    }

    fun onClickedCancelImageButton(listener: () -> Unit) {
        onbuttonCancelImageClicked = listener
    }

    fun onClickedCancelLinkifyButton(listener: () -> Unit) {
        onbuttonCancelLinkifyClicked = listener
    }

    fun onClickedOkLinkifyButton(listener: () -> Unit) {
        onbuttonOkLinkifyClicked = listener
    }
    @JvmOverloads
    fun createSingleDialog(
        dialogTitle: String?,
        alertDescription: String?,
        buttonTitle: String?,
        alertTitleTextSize: Float? = null,
        alertDescriptionTextSize: Float? = null,
        alertButtonTextSize: Float? = null
    ): SharedAlertDialog {
        // Every factory returns a new dialog rather than configuring the instance it is called on.
        // Callbacks must therefore be registered on the returned object.
        val singleDialog = SharedAlertDialog()
        val args = Bundle()
        // The value of the marker is irrelevant. onCreateView only checks that it is non-blank.
        args.putString("layoutSingle", "layoutSingle")
        args.putString("dialogTitle", dialogTitle)
        args.putString("buttonTitle", buttonTitle)
        args.putString("alertDescription", alertDescription)
        // Null sizes are left out of the bundle rather than stored, so getFloat falls back to its
        // default. For example, passing only alertTitleTextSize = 22f gives a 22 dp title with 18
        // dp button and description.
        if (alertTitleTextSize != null) {
            args.putFloat("alertTitleTextSize", alertTitleTextSize)
        }
        if (alertButtonTextSize != null) {
            args.putFloat("alertButtonTextSize", alertButtonTextSize)
        }
        if (alertDescriptionTextSize != null) {
            args.putFloat("alertDescriptionTextSize", alertDescriptionTextSize)
        }
        singleDialog.arguments = args
        return singleDialog
    }

    fun createDualDialog(
        dialogTitle: String?,
        alertDescription: String?,
        buttonOkDualTitle: String?,
        buttonCancelDualTitle: String?
    ): SharedAlertDialog {
        // Fills the two-button layout. It reuses alertDescription and the dual button keys, which
        // the link dialog also reads.
        val dualDialog = SharedAlertDialog()
        val args = Bundle()
        args.putString("layoutDual", "layoutDual")
        args.putString("dialogTitle", dialogTitle)
        args.putString("alertDescription", alertDescription)
        args.putString("buttonOkDualTitle", buttonOkDualTitle)
        args.putString("buttonCancelDualTitle", buttonCancelDualTitle)
        dualDialog.arguments = args
        return dualDialog
    }

    fun createListDialog(
        dialogTitle: String?,
        buttonOkListTitle: String?
    ): SharedAlertDialog {
        val listDialog = SharedAlertDialog()
        // Hands the calling instance's adapter object to the new dialog. If the caller was built
        // with the no-arg constructor, this is null and the new dialog uses the companion adapter.
        listDialog.listAdapter = listAdapter
        val args = Bundle()
        // The list dialog carries no item data. Its rows come from this instance's adapter, or the
        // shared companion adapter when none was given.
        args.putString("layoutList", "layoutList")
        args.putString("dialogTitle", dialogTitle)
        args.putString("buttonOkListTitle", buttonOkListTitle)
        listDialog.arguments = args
        return listDialog
    }

    fun createLinkifyDialog(
        dialogTitle: String?,
        alertDescription: String?,
        buttonOkDualTitle: String?,
        buttonCancelDualTitle: String?
    ): SharedAlertDialog {
        // Same keys as createDualDialog, but it selects the link layout, whose description gets
        // web URLs made clickable in onCreateView.
        val linkifyDialog = SharedAlertDialog()
        val args = Bundle()
        args.putString("layoutLinkify", "layoutLinkify")
        args.putString("dialogTitle", dialogTitle)
        args.putString("alertDescription", alertDescription)
        args.putString("buttonOkDualTitle", buttonOkDualTitle)
        args.putString("buttonCancelDualTitle", buttonCancelDualTitle)
        linkifyDialog.arguments = args
        return linkifyDialog
    }

    fun createAdviceDialog(
        dialogTitle: String?,
        adviceTitle: String?,
        alertDescription: String?,
        buttonTitle: String?
    ): SharedAlertDialog {
        val adviceDialog = SharedAlertDialog()
        val args = Bundle()
        // The advice layout shows two titles: dialogTitle in its main title view and adviceTitle
        // in the separate adviceTitle view.
        args.putString("layoutAdvice", "layoutAdvice")
        args.putString("dialogTitle", dialogTitle)
        args.putString("adviceTitle", adviceTitle)
        args.putString("buttonTitle", buttonTitle)
        args.putString("alertDescription", alertDescription)
        adviceDialog.arguments = args
        return adviceDialog
    }

    fun createImageDialog(
        dialogTopText: String?,
        dialogTitle: String?,
        alertDescription: String?,
        buttonFirstTitle: String?,
        buttonSecondTitle: String?
    ): SharedAlertDialog {
        val imageDialog = SharedAlertDialog()
        val args = Bundle()
        // dialogTopText goes to the text view above the image title. No key here sets the image
        // view itself.
        args.putString("layoutImage", "layoutImage")
        args.putString("dialogTitle", dialogTitle)
        args.putString("dialogTopText", dialogTopText)
        args.putString("buttonFirstTitle", buttonFirstTitle)
        args.putString("alertDescription", alertDescription)
        args.putString("buttonSecondTitle", buttonSecondTitle)
        imageDialog.arguments = args
        return imageDialog
    }

    fun createOobeDialog(
        dialogTitle: String?,
        alertDescription: String?,
        checkboxDescription: String?,
        buttonTitle: String?
    ): SharedAlertDialog {
        val oobeDialog = SharedAlertDialog()
        val args = Bundle()
        // The checkbox label comes from checkboxDescription, and the resulting state is exposed
        // through isCheckedOobe on the returned dialog.
        args.putString("layoutOobe", "layoutOobe")
        args.putString("buttonTitle", buttonTitle)
        args.putString("dialogTitle", dialogTitle)
        args.putString("alertDescription", alertDescription)
        args.putString("checkboxDescription", checkboxDescription)
        oobeDialog.arguments = args
        return oobeDialog
    }

    companion object {
        /**
         * A single process-wide slot, written only by the adapter constructor and read in
         * onCreateView when an instance's own listAdapter is null.
         */
        private var SharedAlertDialogAdapter2: RecyclerView.Adapter<*>? = null
    }
}

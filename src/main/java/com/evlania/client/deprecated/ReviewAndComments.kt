/*
 * Collects a rating for one past appointment across two screens: first star buttons with tag
 * chips, then a rebook choice and a free-text comment. The cart product comes from the fragment
 * arguments, and setupVariables must run before setupUI and setupLogic because both read it and
 * the layout managers it creates. stateMachine is shared by the save and back buttons: 0 means the
 * star screen and 1 means the comment screen. setStars and click move tags between two adapters,
 * and the selected ids are sent by onClickSave through the activity's booking-flow helper. After a
 * successful save or a skip, popOff removes this screen and either pushes the thank-you fragment
 * or posts an event that refreshes the past-appointments list.
 */
package com.evlania.client.deprecated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.tipandreview.ReviewCellAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentReviewsBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.PreferenceClickerInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.Review

import org.greenrobot.eventbus.EventBus

class ReviewAndComments : BaseFragment(), FragmentHelperInterface, PreferenceClickerInterface {
    /**
     * Nullable holder for the view binding; it is set in onCreateView and cleared in onDestroy,
     * and the binding getter below throws if it is read while this is null.
     */
    private var _binding: FragmentReviewsBinding? = null
    private val binding get() = _binding!!

    /**
     * Appointment being reviewed, read from the "cartProduct" argument; UI code reads it
     * null-safely, but the skip and save calls use !! and require it to be set.
     */
    private var mCartProduct: AppointmentList.AppointmentCart.AppointmentCartProduct? = null

    // Variables
    private var review: Int = 0
    /**
     * 0 = star/tag screen, 1 = rebook/comment screen; only the save and back click handlers change
     * it, one step at a time.
     */
    private var stateMachine = 0
    /**
     * 0 = yes, 1 = maybe, 2 = no, as set by setRebookButtons; it starts at 1, so the rebook text
     * reads as "can be booked again" until the user picks.
     */
    private var bookingRepeatChoice: Int = 1
    /**
     * Backing list for the chosen-tags adapter; setStars replaces it with an empty list whenever a
     * rating is picked.
     */
    private var mChosenReviewsList: MutableList<Review.TagGroups.TagDetails> = mutableListOf()
    /**
     * Backing list for the not-chosen adapter; setStars fills it with a copy of the tags for the
     * selected rating.
     */
    private var mNotChosenReviewsList: MutableList<Review.TagGroups.TagDetails>? = mutableListOf()

    /**
     * Adapter with type 1; click() treats taps from it as "unselect", and its chosenIds are sent
     * on save.
     */
    private var mChosenReviews: ReviewCellAdapter? = null
    /**
     * Adapter with type 2, whose taps click() treats as "select".
     */
    private var mNotChosenReviews: ReviewCellAdapter? = null
    /**
     * Created once in setupVariables and kept; later code changes only its spanCount, never the
     * instance.
     */
    private var mChosenReviewsLayoutManager: StaggeredGridLayoutManager? = null
    private var mNotChosenReviewsLayoutManager: StaggeredGridLayoutManager? = null

    /**
     * Key of the persisted counter that decides when the five-star path raises MainActivity's
     * review-screen flag.
     */
    private val REVIEW_COUNTER_FOR_REVIEW_KEY = "review_counter_key"

    // lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root view itself.
        _binding = FragmentReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The three setup calls run in this order because setupUI and setupLogic read mCartProduct and
     * the layout managers set by setupVariables.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        // Tapping empty space on the root view dismisses the soft keyboard opened by the comment
        // field.
        view.setOnClickListener {
            hideSoftKeyboard(requireActivity())
        }
    }

    /**
     * The binding reference is dropped when the fragment is destroyed, so view objects are not
     * held past that point.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {

        // Without arguments there is no appointment to review, so the screen is popped straight
        // away.
        if (arguments != null) {
            try {
                mCartProduct = arguments?.getParcelable("cartProduct")

                // setup the adapters
                mChosenReviews = ReviewCellAdapter(
                    requireActivity(),
                    mChosenReviewsList as ArrayList<Review.TagGroups.TagDetails>,
                    true,
                    1,
                    this
                )
                // The adapters are given the casted lists; the casts rely on mutableListOf()
                // producing an ArrayList on the JVM.
                mNotChosenReviews = ReviewCellAdapter(
                    requireActivity(),
                    mNotChosenReviewsList as ArrayList<Review.TagGroups.TagDetails>,
                    false,
                    2,
                    this
                )

                // setup the layout managers
                val mChosenSpans =
                    mChosenReviewsList.size / 2 + mChosenReviewsList.size % 2
                // Span count is the ceiling of size / 2: 5 tags give 5/2 + 5%2 = 3 rows. Both
                // lists are still empty here, so each count is 0 and the fallback below gives 1.
                val mNotChosenSpans =
                    mNotChosenReviewsList!!.size / 2 + mNotChosenReviewsList!!.size % 2
                // HORIZONTAL orientation makes spanCount the number of rows, so ceil(n/2) rows
                // give about two tags per column.
                mChosenReviewsLayoutManager = StaggeredGridLayoutManager(
                    if (mChosenSpans > 0) mChosenSpans else 1,
                    StaggeredGridLayoutManager.HORIZONTAL
                )
                mNotChosenReviewsLayoutManager = StaggeredGridLayoutManager(
                    if (mNotChosenSpans > 0) mNotChosenSpans else 1,
                    StaggeredGridLayoutManager.HORIZONTAL
                )
                // The layout managers are attached here once; setStars attaches the adapters
                // later.
                binding.recyclerviewReviewsReviewschosen.layoutManager =
                    mChosenReviewsLayoutManager
                binding.recyclerviewReviewsReviewsnotchosen.layoutManager =
                    mNotChosenReviewsLayoutManager
            } catch (e: NullPointerException) {
                e.printStackTrace()
                popBackStack()
            }
        } else {
            popBackStack()
        }
    }

    override fun setupUI(view: View) {
        // Avatar of the pro; a null URL is passed through as it is.
        binding.simpledraweeviewReviewsTherapisticon.setImageURI(mCartProduct?.pro?.avatarURL)

        // The title is formatted from the client name, the product title and the pro's first name;
        // any of them may be null here.
        binding.textviewReviewsReviewtitle.text =
            getString(
                R.string.tippingandreview_howwasyourappointmentwith,
                mCartProduct?.clientName,
                mCartProduct?.product?.title,
                mCartProduct?.pro?.firstName
            )
        binding.textviewReviewsReviewdescription.text =
            getString(R.string.tippingandreview_lovedit)
    }

    override fun setupLogic(view: View) {

        // Starting state: only the stars are visible, and both the tag section and the comment
        // section stay hidden until a star is tapped.
        binding.relativelayoutReviewStars.visibility = View.VISIBLE
        binding.constraintlayoutReviewsComments.visibility = View.GONE
        binding.constraintlayoutReviewsReview.visibility = View.GONE

        // In state 0 the button advances only when review > 0, meaning a star was tapped; in state
        // 1 it submits the review.
        binding.textviewReviewsSavebutton.setOnClickListener {
            if (stateMachine == 0) {
                if (review > 0) {
                    stateMachine++
                    binding.constraintlayoutReviewsReview.visibility =
                        View.GONE
                    binding.constraintlayoutReviewsComments.visibility =
                        View.VISIBLE
                    binding.relativelayoutReviewStars.visibility =
                        View.GONE
                    // The close icon becomes a back arrow because back now returns to the star
                    // screen instead of leaving.
                    binding.imageviewReviewsBackbutton.setImageResource(R.drawable.back_arrow)
                    binding.textviewReviewsReviewtitle.text =
                        getString(
                            R.string.tippingandreview_wouldtobookwith_again,
                            mCartProduct?.pro?.firstName
                        )
                    // The description is built again from the current rebook choice, so a choice
                    // made earlier is kept when the screen is re-entered.
                    binding.textviewReviewsReviewdescription.text =
                        when (bookingRepeatChoice) {
                            0, 1 -> getString(
                                R.string.tippingandreview_canbebookedagain,
                                mCartProduct?.pro?.firstName
                            )
                            2 -> getString(
                                R.string.tippingandreview_cannotbebookedagain,
                                mCartProduct?.pro?.firstName
                            )
                            else -> getString(
                                R.string.tippingandreview_canbebookedagain,
                                mCartProduct?.pro?.firstName
                            )
                        }
                }
            } else if (stateMachine == 1) {
                onClickSave()
            }
        }

        // In state 0 back leaves the screen; in state 1 it restores every view, icon and text the
        // save button changed, in reverse.
        binding.imageviewReviewsBackbutton.setOnClickListener {
            if (stateMachine == 0) {
                popBackStack()
            } else if (stateMachine == 1) {
                stateMachine--
                binding.constraintlayoutReviewsReview.visibility =
                    View.VISIBLE
                binding.constraintlayoutReviewsComments.visibility =
                    View.GONE
                binding.relativelayoutReviewStars.visibility =
                    View.VISIBLE
                binding.imageviewReviewsBackbutton.setImageResource(R.drawable.button_close)
                binding.textviewReviewsReviewtitle.text =
                    getString(
                        R.string.tippingandreview_howwasyourappointmentwith,
                        mCartProduct?.clientName,
                        mCartProduct?.product?.title,
                        mCartProduct?.pro?.firstName
                    )
                binding.textviewReviewsReviewdescription.text =
                    getString(R.string.tippingandreview_lovedit)
            }
        }

        // Skipping needs no rating; the callback's result is ignored, so nextStep runs whether or
        // not the skip succeeded.
        binding.textviewReviewsSkipbutton.setOnClickListener {
            showProgressDialog()
            (requireActivity() as MainActivity).dynamicBookingFlowHelper!!
                .skipReview(mCartProduct!!.id, object : DynamicCallback {
                    override fun operationStatus(value: Boolean) {
                        dismissProgressDialog()
                        nextStep()
                    }
                })
        }

        // The three rebook buttons map to bookingRepeatChoice values 0, 1 and 2.
        binding.textviewReviewsYes.setOnClickListener {
            setRebookButtons(0)
        }
        binding.textviewReviewsMaybe.setOnClickListener {
            setRebookButtons(1)
        }
        binding.textviewReviewsNo.setOnClickListener {
            setRebookButtons(2)
        }

        // Filled star images: tapping the third sets a rating of 3 and hides stars 4 and 5.
        binding.imageviewReviewTherapistStar1.setOnClickListener { setStars(1) }
        binding.imageviewReviewTherapistStar2.setOnClickListener { setStars(2) }
        binding.imageviewReviewTherapistStar3.setOnClickListener { setStars(3) }
        binding.imageviewReviewTherapistStar4.setOnClickListener { setStars(4) }
        binding.imageviewReviewTherapistStar5.setOnClickListener { setStars(5) }

        // Empty star images sit under the filled ones, so a tap on either layer for position n
        // sets the same rating n.
        binding.imageviewReviewTherapistStarEmpty1.setOnClickListener { setStars(1) }
        binding.imageviewReviewTherapistStarEmpty2.setOnClickListener { setStars(2) }
        binding.imageviewReviewTherapistStarEmpty3.setOnClickListener { setStars(3) }
        binding.imageviewReviewTherapistStarEmpty4.setOnClickListener { setStars(4) }
        binding.imageviewReviewTherapistStarEmpty5.setOnClickListener { setStars(5) }
    }



    /**
     * Sends the rating, the trimmed comment, true only when the rebook choice is "no"
     * (bookingRepeatChoice > 1), the appointment id and the chosen tag ids; the literal false and
     * empty strings are passed unchanged.
     */
    private fun onClickSave() {

        showProgressDialog()

        (requireActivity() as MainActivity).dynamicBookingFlowHelper!!
            .reviewAppointmentSimple(
                review,
                binding.edittextReviewsComments.text.toString().trim(),
                false,
                "",
                bookingRepeatChoice > 1,
                "",
                mCartProduct!!.id,
                mChosenReviews?.chosenIds,
                object : DynamicCallback {
                    // On failure only the progress dialog is dismissed and the screen stays put,
                    // so the user can save again.
                    override fun operationStatus(value: Boolean) {

                        dismissProgressDialog()

                        if (value) {

                            // Only five-star reviews touch the review counter; other ratings go to
                            // the low-rating check below.
                            if (review == 5) {

                                // A stored per-pro key means this pro has already received a
                                // five-star review from this device.
                                if (SootheApplication.hasKey("soothe_therapist_reviewed_id_" + mCartProduct?.pro?.id)) {

                                    // Repeat pro: a five-star review with a rebook choice of yes
                                    // or maybe advances the counter; a choice of no skips it.
                                    if (bookingRepeatChoice < 2) {

                                        // add 1 to the key
                                        if (SootheApplication.hasKey(REVIEW_COUNTER_FOR_REVIEW_KEY)) {
                                            var k = SootheApplication.getInt(REVIEW_COUNTER_FOR_REVIEW_KEY)
                                            k += 1
                                            if(k == 4){
                                                SootheApplication.putValue(MainActivity.SOOTHE_SHOW_GOOGLE_REVIEW_SCREEN, true)
                                                k = 0
                                                SootheApplication.putInt(REVIEW_COUNTER_FOR_REVIEW_KEY, k)
                                                nextStep()
                                            } else {
                                                SootheApplication.putInt(REVIEW_COUNTER_FOR_REVIEW_KEY, k)
                                                nextStep()
                                            }
                                        } else {
                                            // The first counted review stores 1 directly.
                                            SootheApplication.putInt(REVIEW_COUNTER_FOR_REVIEW_KEY, 1)
                                            nextStep()
                                        }

                                    } else {
                                        nextStep()
                                    }

                                } else {
                                    // First five-star review for this pro: the counter advances
                                    // and wraps as above, but the flag is raised whatever the
                                    // count is.
                                    if (bookingRepeatChoice < 2) {
                                        // add 1 to the key
                                        if (SootheApplication.hasKey(REVIEW_COUNTER_FOR_REVIEW_KEY)) {
                                            var k = SootheApplication.getInt(REVIEW_COUNTER_FOR_REVIEW_KEY)
                                            k += 1
                                            if(k == 4){
                                                k = 0
                                            }
                                            SootheApplication.putInt(REVIEW_COUNTER_FOR_REVIEW_KEY, k)
                                        } else {
                                            SootheApplication.putInt(REVIEW_COUNTER_FOR_REVIEW_KEY, 1)
                                        }

                                        // Marking the pro here sends that pro's next five-star
                                        // review through the repeat branch above.
                                        SootheApplication.putInt("soothe_therapist_reviewed_id_" + mCartProduct?.pro?.id, 1)
                                        SootheApplication.putValue(
                                            MainActivity.SOOTHE_SHOW_GOOGLE_REVIEW_SCREEN,
                                            true
                                        )
                                        nextStep()
                                    } else {
                                        nextStep()
                                    }
                                }

                            } else {
                                // Ratings 1 and 2 set the app-review flag; ratings 3 and 4 only
                                // move on.
                                if (review < 3) {
                                    // show the app review screen
                                    SootheApplication.putValue(
                                        MainActivity.SOOTHE_SHOW_APP_REVIEW_SCREEN,
                                        true
                                    )
                                    nextStep()
                                } else {
                                    nextStep()
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Public entry point that leaves the review screen, used by both the skip and the save
     * callbacks.
     */
    fun nextStep() {
        popOff()
    }

    /**
     * MainActivity.reviewCount is shared state across review screens; it is decremented before the
     * check, so the last pending review takes it to 0 and shows the thank-you screen.
     */
    private fun popOff() {
        // one review fewer left to give
        MainActivity.reviewCount--

        // get rid of last fragment
        popBackStack()

        // if it was the last review add the thank you fragment
        if (MainActivity.reviewCount <= 0) {
            // The thank-you fragment gets this fragment's arguments, including the cart product.
            pushToBackStackImmediate(
                R.id.framelayout_mainactivity_maincontainer,
                ThankYou(),
                "thank_you",
                arguments
            )
        } else {
            // When more reviews remain, the list screen is told to refresh so the reviewed
            // appointment is updated.
            EventBus.getDefault()
                .post(Eventbus_Actions(Actions.EVENT_UPDATE_PAST_APPOINTMENTS_LIST))
        }
    }

    /**
     * The selected button gets the light text and filled background, and the other two get the
     * border style.
     */
    private fun setRebookButtons(new: Int) {
        bookingRepeatChoice = new
        binding.textviewReviewsYes.setTextColor(if (new == 0) sootheLightTextColor else sootheTextColor)
        binding.textviewReviewsMaybe.setTextColor(if (new == 1) sootheLightTextColor else sootheTextColor)
        binding.textviewReviewsNo.setTextColor(if (new == 2) sootheLightTextColor else sootheTextColor)
        binding.textviewReviewsYes.background =
            ContextCompat.getDrawable(
                requireActivity(),
                if (new == 0) roundestBackgroundButton else roundestBorderButton
            )
        binding.textviewReviewsMaybe.background =
            ContextCompat.getDrawable(
                requireActivity(),
                if (new == 1) roundestBackgroundButton else roundestBorderButton
            )
        binding.textviewReviewsNo.background =
            ContextCompat.getDrawable(
                requireActivity(),
                if (new == 2) roundestBackgroundButton else roundestBorderButton
            )

        // The description follows the selection: yes and maybe show the "can be booked again" text
        // and no shows the "cannot" text.
        binding.textviewReviewsReviewdescription.text = when (new) {
            0, 1 -> getString(
                R.string.tippingandreview_canbebookedagain,
                mCartProduct?.pro?.firstName
            )
            2 -> getString(
                R.string.tippingandreview_cannotbebookedagain,
                mCartProduct?.pro?.firstName
            )
            else -> getString(
                R.string.tippingandreview_cannotbebookedagain,
                mCartProduct?.pro?.firstName
            )
        }
    }

    /**
     * Re-run on every star tap: it stores the rating, shows filled stars up to it and makes the
     * save button fully opaque. It then rebuilds both tag lists and adapters.
     */
    private fun setStars(counter: Int) {
        review = counter
        // INVISIBLE rather than GONE keeps the empty stars beneath them in place.
        binding.imageviewReviewTherapistStar1.visibility = if (counter > 0) View.VISIBLE else View.INVISIBLE
        binding.imageviewReviewTherapistStar2.visibility = if (counter > 1) View.VISIBLE else View.INVISIBLE
        binding.imageviewReviewTherapistStar3.visibility = if (counter > 2) View.VISIBLE else View.INVISIBLE
        binding.imageviewReviewTherapistStar4.visibility = if (counter > 3) View.VISIBLE else View.INVISIBLE
        binding.imageviewReviewTherapistStar5.visibility = if (counter > 4) View.VISIBLE else View.INVISIBLE

        binding.textviewReviewsSavebutton.alpha = 1f

        // The tag section first appears here, after the first star tap.
        binding.constraintlayoutReviewsReview.visibility = View.VISIBLE

        binding.recyclerviewReviewsReviewschosen.visibility = View.VISIBLE
        binding.viewReviewsReviewsline.visibility = View.VISIBLE
        binding.recyclerviewReviewsReviewsnotchosen.visibility = View.VISIBLE

        // reset the arrays
        mChosenReviewsList = mutableListOf()
        mNotChosenReviewsList = mutableListOf()

        // toMutableList copies the rating's tags, so moving chips between adapters leaves the cart
        // product's data unchanged; a missing group or a rating outside 1–5 gives an empty list.
        mNotChosenReviewsList = when (counter) {
            5 -> mCartProduct?.reviews?.tagsGroupByRatings?.rating5?.toMutableList()
                ?: mutableListOf()
            4 -> mCartProduct?.reviews?.tagsGroupByRatings?.rating4?.toMutableList()
                ?: mutableListOf()
            3 -> mCartProduct?.reviews?.tagsGroupByRatings?.rating3?.toMutableList()
                ?: mutableListOf()
            2 -> mCartProduct?.reviews?.tagsGroupByRatings?.rating2?.toMutableList()
                ?: mutableListOf()
            1 -> mCartProduct?.reviews?.tagsGroupByRatings?.rating1?.toMutableList()
                ?: mutableListOf()
            else -> mutableListOf()
        }

        // New adapters are needed because the backing lists were replaced above.
        mChosenReviews = ReviewCellAdapter(
            requireActivity(),
            mChosenReviewsList as ArrayList<Review.TagGroups.TagDetails>,
            true,
            1,
            this
        )
        mNotChosenReviews = ReviewCellAdapter(
            requireActivity(),
            mNotChosenReviewsList as ArrayList<Review.TagGroups.TagDetails>,
            false,
            2,
            this
        )

        binding.recyclerviewReviewsReviewschosen.adapter = mChosenReviews
        binding.recyclerviewReviewsReviewsnotchosen.adapter = mNotChosenReviews

        // Spans come from the new item counts: 7 tags give 7/2 + 7%2 = 4 rows, and 0 tags give 0,
        // which falls back to 1.
        val mChosenSpans =
            (mChosenReviews?.itemCount
                ?: 0) / 2 + (mChosenReviews?.itemCount ?: 0) % 2
        val mNotChosenSpans =
            (mNotChosenReviews?.itemCount
                ?: 0) / 2 + (mNotChosenReviews?.itemCount ?: 0) % 2

        mChosenReviewsLayoutManager?.spanCount =
            if (mChosenSpans > 0) mChosenSpans else 1
        mNotChosenReviewsLayoutManager?.spanCount =
            if (mNotChosenSpans > 0) mNotChosenSpans else 1
    }

    /**
     * Callback from the adapters: type 1 is a tap in the chosen list and moves the tag out of it,
     * and type 2 moves a not-chosen tag in.
     */
    override fun click(
        type: Int,
        index: Int
    ) {
        if (type == 1) {
            // pressed a chosen cell - so add to  not chosen
            if (index < (mChosenReviews?.itemCount ?: 0)) {
                // The item is added to the other adapter before it is removed here, so
                // getItem(index) still returns the tapped tag.
                mNotChosenReviews?.addItem(
                    mChosenReviews?.getItem(index)!!
                )
                mNotChosenReviews?.notifyDataSetChanged()
                mChosenReviews?.removeItem(index)
                mChosenReviews?.notifyItemRemoved(index)
                mChosenReviews?.notifyDataSetChanged()
            }
        } else if (type == 2) {
            // pressed a not chosen cell so add to chosen
            if (index < (mNotChosenReviews?.itemCount ?: 0)) {
                // Same order as above: copy into the chosen adapter first, then remove from the
                // not-chosen one.
                mChosenReviews?.addItem(
                    mNotChosenReviews?.getItem(index)!!
                )
                mChosenReviews?.notifyDataSetChanged()
                mNotChosenReviews?.removeItem(index)
                mNotChosenReviews?.notifyItemRemoved(index)
                mNotChosenReviews?.notifyDataSetChanged()
            }
        }

        // reset the view
        val mChosenSpans =
            (mChosenReviews?.itemCount ?: 0) / 2 + (mChosenReviews?.itemCount ?: 0) % 2
        val mNotChosenSpans =
            (mNotChosenReviews?.itemCount ?: 0) / 2 + (mNotChosenReviews?.itemCount ?: 0) % 2

        mChosenReviewsLayoutManager?.spanCount =
            if (mChosenSpans > 0) mChosenSpans else 1
        mNotChosenReviewsLayoutManager?.spanCount =
            if (mNotChosenSpans > 0) mNotChosenSpans else 1
    }
}

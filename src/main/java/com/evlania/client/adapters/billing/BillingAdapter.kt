/*
 * Renders a list of credit cards for a ListView-style ArrayAdapter. Each card shows its
 * capitalized type, last four digits and expiry, and optionally a set-as-default link and a delete
 * icon. The init block resolves two theme backgrounds once. getView then picks between them from
 * the card's default flag, delete mode and the B2B flag. Rows are recycled through a ViewHolder
 * stored in the view's tag. isDeleteMode only stores the flag, so rows change only when getView
 * runs again.
 */
package com.evlania.client.adapters.billing

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlania.client.R
import com.evlania.client.databinding.EntryCreditCardBinding
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.utilities.Util

/**
 * The list is forced non-null with !! when passed to ArrayAdapter, so constructing with a null
 * list throws NullPointerException.
 */
class BillingAdapter(
    private val mContext: Context, resource: Int, private val mCreditCardList: List<CreditCard?>?,
    private var mIsDeleteMode: Boolean, private val mIsB2B: Boolean
) :
    ArrayAdapter<CreditCard>(mContext, resource, mCreditCardList!!) {

    /**
     * The setter only records the mode; visible rows update the next time the list calls getView.
     */
    var isDeleteMode: Boolean
        get() = mIsDeleteMode
        set(inDeleteMode) {
            mIsDeleteMode = inDeleteMode
        }
    private val mBackground: Int
    private val mBackgroundWBorder: Int

    /**
     * resolveAttribute with resolveRefs true follows the theme attribute to its drawable, and
     * resourceId is the id later passed to setBackgroundResource.
     */
    init {
        val theme = mContext.theme
        
        val backgroundTypedValue = TypedValue()
        theme.resolveAttribute(R.attr.roundedBackground, backgroundTypedValue, true)
        mBackground = backgroundTypedValue.resourceId
        
        val borderTypedValue = TypedValue()
        theme.resolveAttribute(R.attr.roundedBackgroundPrimaryBorder, borderTypedValue, true)
        mBackgroundWBorder = borderTypedValue.resourceId
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        var convertViewVar = convertView
        val viewHolder: ViewHolder
        // A new row gets a fresh binding and holder; the holder is attached with setTag at the end
        // of getView so the else branch can read it back on reuse.
        if (convertViewVar == null) {

            val itemBinding: EntryCreditCardBinding = EntryCreditCardBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
            viewHolder = ViewHolder(itemBinding)
            convertViewVar  = itemBinding.root
        } else {
            // View already defined, reuse its holder
            viewHolder = convertViewVar.tag as ViewHolder
        }

        // Get credit card

        if (mCreditCardList == null || position + 1 > mCreditCardList.size) return convertViewVar


        val creditcard = mCreditCardList[position]


        // An empty or null type sets empty text, which clears whatever a recycled row showed
        // before.
        viewHolder.mCardType.setText(if ((creditcard != null && creditcard.type != null) && creditcard!!.type!!
                .length > 0
        ) Util.capitalize(
            creditcard!!.type?.trim { it <= ' ' }
        )
        else
            "")

        // last4 and expirationDate fill the format arguments of payments_starsendingin.
        viewHolder!!.mCardEndingIn.setText(
            mContext.getResources().getString(
                R.string.payments_starsendingin,
                creditcard?.last4, creditcard?.expirationDate
            )

        )


        // Outside B2B, a default card not in delete mode gets the bordered background and default
        // icon. Example: a default card in delete mode falls into the else branch, gets the plain
        // background and keeps its set-as-default link hidden, because the default flag is checked
        // again there.
        if (!mIsB2B) {
            if (creditcard != null && creditcard.defaultCreditCard && !mIsDeleteMode) {
                viewHolder!!.mCardContainer.setBackgroundResource(mBackgroundWBorder)
                viewHolder!!.mSetAsDefault.setVisibility(View.GONE)
                viewHolder!!.mCreditCardIcon.setBackgroundResource(R.drawable.icon_default_card)
            } else {
                viewHolder!!.mCardContainer.setBackgroundResource(mBackground)
                viewHolder!!.mSetAsDefault.setVisibility(
                    if (mIsDeleteMode || creditcard?.defaultCreditCard == true)
                        View.GONE
                    else
                        View.VISIBLE
                )
                viewHolder!!.mCreditCardIcon.setBackgroundResource(R.drawable.ic_card_default)


            }
        } else {
            // In B2B mode the set-as-default link is always hidden, and the card icon is left as
            // the layout or recycled row had it.
            viewHolder!!.mCardContainer.setBackgroundResource(mBackground)
            viewHolder!!.mSetAsDefault.setVisibility(View.GONE)
        }
        // Padding of Util.convertToDp(32) vertically and Util.convertToDp(16) horizontally is
        // reapplied on every bind, after the background resource is set.
        val padding32dp = Util.convertToDp(mContext, 32)
        val padding16dp = Util.convertToDp(mContext, 16)
        viewHolder!!.mCardContainer.setPadding(
            padding16dp,
            padding32dp,
            padding16dp,
            padding32dp
        )

        if (mIsDeleteMode) {
            viewHolder!!.mDeleteIcon.setVisibility(View.VISIBLE)
        } else {
            viewHolder!!.mDeleteIcon.setVisibility(View.GONE)
        }
        // Stores the holder for later reuse of this view.
        convertViewVar!!.setTag(viewHolder)

        return convertViewVar
    }

    /**
     * Caches the binding's views so recycled rows skip lookups.
     */
    class ViewHolder(binding: EntryCreditCardBinding) {
        var mCardContainer: ConstraintLayout
        var mCardType: TextView
        var mCardEndingIn: TextView
        var mSetAsDefault: TextView
        var mCreditCardIcon: ImageView
        var mDeleteIcon: ImageView

        init {
            mCardContainer = binding.constraintlayoutPaymentsCardcontainer
            mCardType = binding.textviewPaymentsCardtype
            mCardEndingIn = binding.textviewPaymentsCardendingin
            mSetAsDefault = binding.textviewCreditcardSetasdefault
            mCreditCardIcon = binding.imageviewPaymentsCreditcardicon
            mDeleteIcon = binding.textviewPaymentsDeleteicon
        }
    }

}

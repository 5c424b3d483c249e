/*
 * Shows the current user's balances as rows in a vertical RecyclerView, built from the cached
 * User. onCreateView inflates the view binding, and onViewCreated then calls setupVariables, which
 * builds the rows and attaches CreditsAndMoreAdapter; setupUI and setupLogic do nothing. The rows
 * are always currency credits, then minutes only when positive, then points. The two member
 * branches differ only in the fourth constructor argument of the points row: false for members and
 * true for non-members. The binding is nulled in onDestroy.
 */
package com.evlania.client.fragments.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.adapters.navigationmenu.CreditsAndMoreAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentCreditsandmoreBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.creditsandmore.CreditsAndMoreData
import com.evlania.client.model.usermodels.User

class CreditsAndMore : BaseFragment(), FragmentHelperInterface {

    // View binding
    private var _binding: FragmentCreditsandmoreBinding? = null
    /**
     * Non-null view of _binding; it throws NullPointerException if read before onCreateView or
     * after onDestroy has nulled the backing field.
     */
    private val binding get() = _binding!!

    //region Override Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container attaches the returned root view
        // itself.
        _binding = FragmentCreditsandmoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because setupVariables writes to binding, which only exists
        // once the layout is inflated.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Builds two or three rows from User.getCurrentUser() on each call. The credits text drops
     * ".00", so "25.00" shows as "25", while "25.50" stays unchanged because it contains no ".00".
     */
    override fun setupVariables(view: View) {
        val creditsList = ArrayList<CreditsAndMoreData>()

        // Elvis binds tighter than >, so this reads (length ?: 0) > 0. A null or empty end date
        // gives 0 > 0, which is false. A user is treated as a member when subscribed, or when an
        // end date is still stored while unsubscribed.
        if (User.getCurrentUser().soothePass.soothePassSubscribed ||
            User.getCurrentUser().soothePass.subscriptionMembershipEndsDate?.length ?: 0 > 0) {
            // User is a Soothe Pass member
            // Add currency credits
            creditsList.add(
                CreditsAndMoreData(
                    User.getCurrentUser().creditsString.replace(".00", ""),
                    getString(R.string.creditsandmore_currencycredittitle),
                    getString(R.string.creditsandmore_currencycreditdescription),
                    false,
                    false
                )
            )

            // With minutes 0 or below, the row is skipped, giving two rows: credits and points.
            if (User.getCurrentUser().minutes > 0) {
                // Add Minutes to credits list
                creditsList.add(
                    CreditsAndMoreData(
                        User.getCurrentUser().minutes.toString(),
                        getString(R.string.creditsandmore_minutecredittitle),
                        getString(R.string.creditsandmore_minutesdescription),
                        false,
                        false
                    )
                )
            }

            // Add points
            creditsList.add(CreditsAndMoreData(
                    User.getCurrentUser().points.toString(),
                    getString(R.string.creditsandmore_pointstitle),
                    getString(R.string.creditsandmore_pointsdescription),
                    false,
                    true
                )
            )
        } else {
            // User is not a Soothe Pass member
            // Add currency credits
            creditsList.add(CreditsAndMoreData(
                    User.getCurrentUser().creditsString.replace(".00", ""),
                    getString(R.string.creditsandmore_currencycredittitle),
                    getString(R.string.creditsandmore_currencycreditdescription),
                    false,
                    false
                )
            )

            if (User.getCurrentUser().minutes > 0) {
                // Add Minutes to credits list
                creditsList.add(CreditsAndMoreData(
                        User.getCurrentUser().minutes.toString(),
                        getString(R.string.creditsandmore_minutecredittitle),
                        getString(R.string.creditsandmore_minutesdescription),
                        false,
                        false
                    )
                )
            }

            // Add points
            creditsList.add(CreditsAndMoreData(
                    User.getCurrentUser().points.toString(),
                    getString(R.string.creditsandmore_pointstitle),
                    getString(R.string.creditsandmore_pointsdescription),
                    true,
                    true
                )
            )
        }

        // requireContext() is safe here since onViewCreated runs while the fragment is attached.
        val recyclerViewCreditsAdapter = CreditsAndMoreAdapter(requireContext(), creditsList)
        binding.recyclerviewCreditsandmoreList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerviewCreditsandmoreList.adapter = recyclerViewCreditsAdapter
    }

    override fun setupUI(view: View) {}

    override fun setupLogic(view: View) {}
    //endregion
}

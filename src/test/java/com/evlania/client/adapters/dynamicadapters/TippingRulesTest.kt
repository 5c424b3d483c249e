/*
 * Builds DynamicTippingAdapter rows from cart products parsed with Gson and checks what each row
 * shows. adapter turns a JSON array into CartProduct objects and hands them to the adapter with
 * the test activity and a progress helper that does nothing. rows creates and binds one view
 * holder per product, as a RecyclerView would, and returns their views. The tests then read text
 * and visibility by view id, so they rely on the adapter filling those ids in onBindViewHolder.
 */
package com.evlania.client.adapters.dynamicadapters

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.AreaHostActivity
import com.evlania.client.AreaTestApp
import com.evlania.client.R
import com.evlania.client.interfaces.UIHelperInterface
import com.evlania.client.model.appointmentsandcarts.CartProduct
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tip choices of the order summary: the amounts offered per rate and the cap on a typed amount. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class TippingRulesTest {
    /**
     * The activity is lazy, so it is set up only when a test first needs it, after Robolectric has
     * installed AreaTestApp. JUnit makes a new instance of the class for each test, so each test
     * builds its own activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AreaHostActivity::class.java).setup().get() }

    /**
     * The UIHelperInterface object ignores both progress calls, so binding a row never shows a
     * dialog.
     */
    private fun adapter(json: String): DynamicTippingAdapter {
        val products: ArrayList<CartProduct> = Gson().fromJson(json, object : TypeToken<ArrayList<CartProduct>>() {}.type)
        return DynamicTippingAdapter(activity, activity, products, object : UIHelperInterface {
            override fun showUIProgressDialog() {}
            override fun dismissUIProgressDialog() {}
        })
    }

    private fun rows(json: String): List<View> {
        val adapter = adapter(json)
        // This parent gives onCreateViewHolder a real ViewGroup to inflate row layouts against. It
        // is not added to any window.
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Each holder is bound right after it is created and is never reused here, so each row
        // shows only its own product.
        return (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachRateOffersItsShareOfThePriceRoundedToCentsInTheCartsCurrency() {
        // Ana's tip sets only tip_rate_one, to 0.18. The other two rates keep their 20 and 25
        // percent. Ben's tip sets no rate at all.
        val (dollars, euros) = rows("""[
            {"client_name":"Ana","tip":{"original_price":85.5,"currency_symbol":"${'$'}","tip_rate_one":0.18}},
            {"client_name":"Ben","tip":{"original_price":85.5,"currency_symbol":"€"}}]""")
        assertEquals(listOf("18%", "20%", "25%"), listOf(R.id.textview_tippingadapter_rateonepercent, R.id.textview_tippingadapter_ratetwopercent, R.id.textview_tippingadapter_ratethreepercent).map { dollars.text(it) })
        // 85.5 × 0.18 = 15.39, 85.5 × 0.20 = 17.10, and 85.5 × 0.25 = 21.375, which shows as
        // 21.38. The dollar sign goes before the amount.
        assertEquals(listOf("${'$'}15.39", "${'$'}17.10", "${'$'}21.38"), listOf(R.id.textview_tippingadapter_rateoneamount, R.id.textview_tippingadapter_ratetwoamount, R.id.textview_tippingadapter_ratethreeamount).map { dollars.text(it) })
        // without rates from the server: 15, 20 and 25 percent; other symbols follow the amount
        assertEquals("12.83€", euros.text(R.id.textview_tippingadapter_rateoneamount))
        // 85.5 × 0.15 = 12.825, which shows as 12.83. The euro sign goes after the amount.
        assertEquals("21.38€", euros.text(R.id.textview_tippingadapter_ratethreeamount))
        // with two appointments each tip row names its client
        assertEquals(View.VISIBLE, euros.findViewById<View>(R.id.textview_tippingadapter_forprovider).visibility)
    }

    @Test
    fun aTypedAmountIsReadAsCentsAndRefusedAboveTheMaximumRate() {
        // A 0.5 maximum rate on 80.0 caps a typed tip at 40.00. With a single product, the
        // client-name line is hidden.
        val row = rows("""[{"tip":{"original_price":80.0,"currency_symbol":"${'$'}","max_tip_rate":0.5}}]""").single()
        assertEquals(View.GONE, row.findViewById<View>(R.id.textview_tippingadapter_forprovider).visibility)
        val field = row.findViewById<EditText>(R.id.edittext_tippingadapter_tipsenteramount)
        val refusal = row.findViewById<TextView>(R.id.textview_tippingadapter_cannottiptext)

        // Typed digits are read as cents, so 4001 becomes $40.01. That is above the 40.00 cap, so
        // the refusal names the 50% rate and the 40.00 limit.
        field.setText("4001")
        assertEquals("${'$'}40.01", field.text.toString())
        assertEquals(View.VISIBLE, refusal.visibility)
        assertEquals(activity.getString(R.string.tippingandreview_youhaveexceededthemaximumaountof, "50%", "40.00"), refusal.text.toString())

        // 4000 is exactly the cap and is accepted, so the limit is inclusive.
        field.setText("4000")
        assertEquals("${'$'}40.00", field.text.toString())
        assertEquals(View.GONE, refusal.visibility)
    }

    @Test
    fun aRecycledRowShowsTheNextProductEvenWhenItHasNoTip() {
        // Ben's product has no tip object at all. Binding one holder to Ana and then to Ben checks
        // that the name line is rewritten from Ben's product and not left over from Ana's.
        val adapter = adapter("""[{"client_name":"Ana","tip":{"original_price":80.0}},{"client_name":"Ben"}]""")
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(activity.getString(R.string.tipandreview_for__s_provider, "Ben"), holder.itemView.text(R.id.textview_tippingadapter_forprovider))
    }
}

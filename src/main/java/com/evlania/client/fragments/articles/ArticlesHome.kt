/*
 * Shows a blog articles screen: it loads categories from "api/blogs/categories", builds one tab
 * per category, fills a ViewPager with the first category's posts and a list with the latest
 * posts, and offers a text search. Two GeneralAPIHelper instances split the traffic. mApiHelper
 * serves categories first and then pagination, once its callback is swapped. mSearchApiHelper
 * serves search only. onViewCreated must inject before setupVariables registers callbacks, and
 * setupLogic sends the first request. The callbacks share blogCategoriesList, with its
 * per-category page counters, plus mainArticlesAdapter and currentCategoryIndex.
 */
package com.evlania.client.fragments.articles

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.articles.MainArticlesAdapter
import com.evlania.client.adapters.articles.TopArticlesAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentArticleHomeBinding
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.blog.BlogCategories
import com.evlania.client.model.blog.BlogPost
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import java.net.URLEncoder
import javax.inject.Inject

/**
 * onViewCreated calls the FragmentHelperInterface steps setupVariables, setupUI and setupLogic in
 * that order, after injection.
 */
class ArticlesHome: BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentArticleHomeBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView clears it; any other
     * access throws.
     */
    private val binding get() = _binding!!

    /**
     * Starts with BlogCategoriesCallback; once the user pages to the end of a category, its
     * callback becomes BlogPostPaginationCallback, so later responses on this helper go to
     * pagination.
     */
    @Inject
    lateinit var mApiHelper: GeneralAPIHelper

    /**
     * Kept separate so search responses reach SearchBlogCategoriesCallback without touching the
     * category and pagination callback on mApiHelper.
     */
    @Inject
    lateinit var mSearchApiHelper: GeneralAPIHelper

    /**
     * Null until the categories response arrives; index i matches tab i, and each entry's page
     * counter is set to 1 after loading.
     */
    var blogCategoriesList : ArrayList<BlogCategories>? = null
    /**
     * Reused across tabs: selecting a tab swaps its post list through updateAdapter rather than
     * building a new adapter, and pagination refreshes it after appending.
     */
    var mainArticlesAdapter: MainArticlesAdapter? = null
    /**
     * Set just before a pagination request so BlogPostPaginationCallback knows which category to
     * append to, even if the selected tab changes meanwhile.
     */
    var currentCategoryIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = FragmentArticleHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come first: setupVariables dereferences the lateinit helpers, which would
        // throw if still unset.
        val component = (requireActivity().application as SootheApplication).sootheComponent
        component.inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy can be released; binding access
        // after this throws.
        _binding = null
    }

    override fun setupVariables(view: View) {
        // Callbacks must be registered before setupLogic sends the first request on each helper.
        mApiHelper.setCallback(context, BlogCategoriesCallback(), false)
        mSearchApiHelper.setCallback(context, SearchBlogCategoriesCallback(), false)
    }

    override fun setupUI(view: View) {
        binding.recyclerviewArticleshomeArticles.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewArticleshomeArticles.itemAnimator = DefaultItemAnimator()
        binding.recyclerviewArticleshomeSearcheditems.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewArticleshomeSearcheditems.itemAnimator = DefaultItemAnimator()
    }

    override fun setupLogic(view: View) {
        // Focusing shows the curtain and the cancel button; the hint texts appear only when
        // focused and a search adapter exists with zero items.
        binding.edittextArticleshomeSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.viewArticleshomeCurtain.visibility = View.VISIBLE
                binding.textviewArticleshomeCancelbutton.visibility = View.VISIBLE
            }

            // With no search adapter yet (no search run), noItems is false, so the hint stays
            // hidden on first focus.
            val noItems = if(binding.recyclerviewArticleshomeSearcheditems.adapter != null) {
                binding.recyclerviewArticleshomeSearcheditems.adapter!!.itemCount == 0
            }else{
                false
            }
            binding.textviewArticleshomeSearchtitle.visibility = if (noItems && hasFocus) View.VISIBLE else View.GONE
            binding.textviewArticleshomeSearchdescription.visibility = if (noItems && hasFocus) View.VISIBLE else View.GONE
            // Each focus change resets the texts to the initial prompt; a search with no results
            // later replaces them in SearchBlogCategoriesCallback.
            binding.textviewArticleshomeSearchtitle.setText(R.string.articles_lookingforsomething)
            binding.textviewArticleshomeSearchdescription.setText(R.string.articles_initialsearchdescription)
        }

        // Only a key-down Enter with non-empty text starts a search and consumes the event by
        // returning true; other keys fall through.
        binding.edittextArticleshomeSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && binding.edittextArticleshomeSearch.text.toString().isNotEmpty()) {
                hideSoftKeyboard(requireActivity())
                showProgressDialog()
                // URL-encodes the query as UTF-8, e.g. "sleep tips" becomes "sleep+tips", so
                // spaces and symbols survive in the query string.
                val query = URLEncoder.encode(binding.edittextArticleshomeSearch.text.toString(), "UTF-8")
                mSearchApiHelper.getWebAPI("api/blogs/posts?search=${query}")

                true
            } else {
                false
            }
        }

        binding.constraintlayoutArticleshomeContainer.setOnClickListener {
            hideSoftKeyboard(requireActivity())
        }

        // Resets the search state: clears results, hides the overlay and hint texts, and blanks
        // the field.
        binding.textviewArticleshomeCancelbutton.setOnClickListener {
            hideSoftKeyboard(requireActivity())
            (binding.recyclerviewArticleshomeSearcheditems.adapter as TopArticlesAdapter?)?.clearAdapter()
            binding.recyclerviewArticleshomeSearcheditems.visibility = View.GONE
            binding.viewArticleshomeCurtain.visibility = View.GONE
            binding.textviewArticleshomeCancelbutton.visibility = View.GONE
            binding.textviewArticleshomeSearchtitle.visibility = View.GONE
            binding.textviewArticleshomeSearchdescription.visibility = View.GONE
            binding.edittextArticleshomeSearch.setText("")
            // Turning focusable off drops the field's current focus; re-enabling touch focus lets
            // a later tap focus it again.
            binding.edittextArticleshomeSearch.isFocusable = false
            binding.edittextArticleshomeSearch.isFocusableInTouchMode = true
        }

        // Same reset as the cancel button, for taps on the dimmed curtain.
        binding.viewArticleshomeCurtain.setOnClickListener {
            hideSoftKeyboard(requireActivity())
            (binding.recyclerviewArticleshomeSearcheditems.adapter as TopArticlesAdapter?)?.clearAdapter()
            binding.recyclerviewArticleshomeSearcheditems.visibility = View.GONE
            binding.viewArticleshomeCurtain.visibility = View.GONE
            binding.textviewArticleshomeCancelbutton.visibility = View.GONE
            binding.textviewArticleshomeSearchtitle.visibility = View.GONE
            binding.textviewArticleshomeSearchdescription.visibility = View.GONE
            binding.edittextArticleshomeSearch.setText("")
            binding.edittextArticleshomeSearch.isFocusable = false
            binding.edittextArticleshomeSearch.isFocusableInTouchMode = true
        }

        // Initial categories request; both branches of BlogCategoriesCallback dismiss this dialog.
        showProgressDialog()
        mApiHelper.getWebAPI("api/blogs/categories")
    }

    private fun setCategories(blogCategories: ArrayList<BlogCategories>?){
        // Adds tabs in list order, so a tab's position equals its index in blogCategoriesList; the
        // list must be non-null.
        for(i in 0 until blogCategories!!.size){
            binding.tablayoutArticleshomeCategories.addTab(binding.tablayoutArticleshomeCategories.newTab().setText(blogCategories[i].category))
        }
    }

    private fun bindArticlesViewPager(list: ArrayList<BlogPost>, cssFile: ArrayList<String>){
        // Built once per categories load; the tab listener then reuses this instance.
        mainArticlesAdapter = MainArticlesAdapter(list, cssFile)
        binding.viewpagerArticleshomePager.adapter = mainArticlesAdapter
    }

    private fun bindTopArticles(list: ArrayList<BlogPost>, cssFile: ArrayList<String>){
        val adapter = TopArticlesAdapter(list, cssFile)
        binding.recyclerviewArticleshomeArticles.adapter = adapter
    }

    /**
     * Handles the categories response: the first category's posts fill the pager, the latest posts
     * fill the list, then tab and page listeners are attached.
     */
    inner class BlogCategoriesCallback: CallbackInterface<JsonObject>{
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            CustomAlertDialog(context!!, null).displayAlert(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            // A false "result" shows the generic error instead of binding anything.
            if(response!!["result"].asBoolean){
                val blogCategoriesJsonArray = response["blog_categories"].asJsonArray
                val cssJsonArray = response["blog_post_css_files"].asJsonArray
                val cssStringArray = arrayListOf<String>()
                // Converts the CSS file JSON array to strings, which are passed to both adapters.
                for(i in 0 until cssJsonArray.size()){
                    cssStringArray.add(cssJsonArray[i].asString)
                }

                val gson = GsonBuilder().create()
                val typeListBlogCategories = object: TypeToken<ArrayList<BlogCategories>>(){}.type
                blogCategoriesList = gson.fromJson(blogCategoriesJsonArray, typeListBlogCategories)

                setCategories(blogCategoriesList)
                // Category 0 is shown first, matching the tab TabLayout selects by default when
                // tabs are added.
                bindArticlesViewPager(blogCategoriesList!![0].posts, cssStringArray)
                // Page 1 marks the posts delivered with the categories response as loaded, so
                // pagination starts at page 2.
                for(item in blogCategoriesList!!){
                    item.page = 1
                }

                val postList = response["latest_posts"].asJsonArray
                val typeLatestArticles = object: TypeToken<ArrayList<BlogPost>>(){}.type
                val popularPosts = gson.fromJson<ArrayList<BlogPost>>(postList, typeLatestArticles)
                bindTopArticles(popularPosts, cssStringArray)

                // A tab change swaps the pager's data to that category's posts, reassigns the
                // adapter so the pager rebuilds its pages, and logs a tag view.
                binding.tablayoutArticleshomeCategories.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val tab = tab.position
                        mainArticlesAdapter!!.updateAdapter(blogCategoriesList!![tab].posts)
                        binding.viewpagerArticleshomePager.adapter = mainArticlesAdapter

                        Tracking.Articles.articlesTagView("R.layout.fragment_article_home", blogCategoriesList!![tab].category)
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })

                binding.viewpagerArticleshomePager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }
                    // Reaching the last page loads the next page of posts for the selected category
                    override fun onPageSelected(position: Int) {
                        // Acts only when the last page becomes selected; e.g. with 10 posts,
                        // selecting position 9 triggers a load.
                        if(position == binding.viewpagerArticleshomePager.adapter!!.count - 1){
                            val tabPosition = binding.tablayoutArticleshomeCategories.selectedTabPosition
                            val selectedTab = blogCategoriesList!![tabPosition]
                            // E.g. at page 1 of 3 this loads page 2; at page 3 it requests
                            // nothing.
                            if(selectedTab.page + 1 <= blogCategoriesList!![tabPosition].numberOfPages) {
                                showProgressDialog()
                                currentCategoryIndex = tabPosition
                                // Replaces this helper's callback, so every later response on
                                // mApiHelper goes to BlogPostPaginationCallback.
                                mApiHelper.setCallback(
                                    context,
                                    BlogPostPaginationCallback(),
                                    false
                                )
                                // The counter advances when the request is sent, not when the
                                // response arrives.
                                blogCategoriesList!![tabPosition].page =
                                    blogCategoriesList!![tabPosition].page + 1
                                // The URL carries the URL-encoded category name and the new page
                                // number.
                                val currentPage: Int = blogCategoriesList!![tabPosition].page
                                val category = selectedTab.category
                                mApiHelper.getWebAPI(
                                    "api/blogs/posts?category=${URLEncoder.encode(category, "UTF-8")}&page=${currentPage}"
                                )
                            }
                        }
                    }
                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }else{
                CustomAlertDialog(context!!, null).displayAlert(getString(R.string.title_sorry), getString(R.string.generic_local_error))
            }
        }
    }

    /**
     * Appends one page of posts to the category recorded in currentCategoryIndex.
     */
    inner class BlogPostPaginationCallback: CallbackInterface<JsonObject>{
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            CustomAlertDialog(context!!, null).displayAlert(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            if(response!!["result"].asBoolean){
                val postsJsonArray = response["blog_posts"].asJsonArray

                val gson = GsonBuilder().create()
                val typeListBlogCategories = object: TypeToken<ArrayList<BlogPost>>(){}.type
                val postList = gson.fromJson<ArrayList<BlogPost>>(postsJsonArray, typeListBlogCategories)
                // Adds posts to the stored category list in response order, then tells the pager
                // adapter to refresh.
                for(i in 0 until postList.size){
                    (blogCategoriesList!![currentCategoryIndex].posts as ArrayList<BlogPost>).add(postList[i])
                }
                mainArticlesAdapter!!.notifyDataSetChanged()
            }else{
                CustomAlertDialog(context!!, null).displayAlert(getString(R.string.title_sorry), getString(R.string.generic_local_error))
            }
        }
    }

    /**
     * Shows search results; unlike the other callbacks, it reads "blog_posts" without checking
     * "result".
     */
    inner class SearchBlogCategoriesCallback: CallbackInterface<JsonObject>{
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            CustomAlertDialog(context!!, null).displayAlert(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()

            val typeSearchedPosts = object : TypeToken<ArrayList<BlogPost>>(){}.type
            val searchedPosts : ArrayList<BlogPost> = gson.fromJson(response!!["blog_posts"].asJsonArray, typeSearchedPosts)

            val cssFiles = response["blog_post_css_files"].asJsonArray

            val cssStringArray = arrayListOf<String>()
            for(i in 0 until cssFiles.size()){
                cssStringArray.add(cssFiles[i].asString)
            }

            // A new adapter replaces the previous results on each search.
            val adapter = TopArticlesAdapter(searchedPosts, cssStringArray)
            binding.recyclerviewArticleshomeSearcheditems.adapter = adapter
            // The result list and the hint texts show exclusively: with zero posts the list hides
            // and the "whoops" texts appear.
            binding.recyclerviewArticleshomeSearcheditems.visibility = if(searchedPosts.size > 0) View.VISIBLE else View.GONE
            binding.textviewArticleshomeSearchtitle.visibility = if(searchedPosts.size > 0) View.GONE else View.VISIBLE
            binding.textviewArticleshomeSearchdescription.visibility = if(searchedPosts.size > 0) View.GONE else View.VISIBLE
            if(searchedPosts.size == 0){
                binding.textviewArticleshomeSearchtitle.setText(R.string.title_whoops)
                binding.textviewArticleshomeSearchdescription.setText(R.string.article_nosearchresultsdescription)
            }
        }
    }
}

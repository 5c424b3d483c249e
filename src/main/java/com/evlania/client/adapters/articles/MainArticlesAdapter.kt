/*
 * Shows blog posts as swipeable ViewPager pages. instantiateItem inflates a fresh page for each
 * position, fills it from the BlogPost, adds it to the container and returns the root view itself
 * as the page key. isViewFromObject matches that key by identity, and destroyItem removes the same
 * view. Tapping a page's image posts an event that pushes the article details screen onto the main
 * container, then logs an article view.
 */
package com.evlania.client.adapters.articles

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.evlania.client.R
import com.evlania.client.databinding.EntryMainarticlesBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.articles.ArticlesDetails
import com.evlania.client.model.blog.BlogPost
import com.evlania.client.utilities.Tracking

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class MainArticlesAdapter(
    private var blogPosts: ArrayList<BlogPost>,
    private val cssFile: ArrayList<String>,
): PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container as ViewPager
        // The object is the root view returned by instantiateItem, so removing it undoes that
        // method's addView.
        container.removeView(`object` as View)
    }


    /**
     * Replaces the list reference rather than copying into the old list, then has the pager
     * re-read getCount.
     */
    fun updateAdapter(newArticles: ArrayList<BlogPost>){
       blogPosts = newArticles
       notifyDataSetChanged()
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {

        val binding = EntryMainarticlesBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        val post = blogPosts[position]

        val holder = MainArticlesViewHolder(binding)

        // Unknown categories fall back to the news background, so "Travel" gets the same drawable
        // as "Soothe News".
        when(post.category){
            "Workplace Wellness" -> holder.type.setBackgroundResource(R.drawable.categories_workplace_wellness_background)
            "Soothe News" -> holder.type.setBackgroundResource(R.drawable.categories_soothe_news_background)
            "Featured" -> holder.type.setBackgroundResource(R.drawable.categories_featured_background)
            "Soothe Network" -> holder.type.setBackgroundResource(R.drawable.categories_soothe_network_background)
            "Personal Wellness" -> holder.type.setBackgroundResource(R.drawable.categories_personal_wellness_background)
            else -> holder.type.setBackgroundResource(R.drawable.categories_soothe_news_background)
        }

        holder.type.text = post.category
        holder.title.text = post.title
        // With author "Staff" and timeAgo "2 hours ago" this reads "by Staff • 2 hours ago".
        holder.authorandtime.text = java.lang.String.format("by %s • %s", post.author, post.timeAgo)
        holder.mainArticleImage.setImageURI(Uri.parse(post.hero))

        holder.mainArticleImage.setOnClickListener{
            // The details fragment is created only when the image is tapped. It receives both this
            // post and the shared cssFile list.
            EventBus.getDefault().post(
                Event_PushToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                ArticlesDetails.createInstance(post, cssFile),
                "blogPostDetails",
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom)
            )

            Tracking.Articles.articlesView(
                "R.layout.entry_toparticles",
                "articles",
                post.id,
                post.title
            )

        }

        // A PagerAdapter must add the page to the container itself before returning it, since the
        // pager does not do so.
        viewGroup.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return blogPosts.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * A plain holder, not a RecyclerView.ViewHolder. One is built for each page inflated, and the
     * adapter does not keep it.
     */
    class MainArticlesViewHolder(binding: EntryMainarticlesBinding) {
        var mainArticleImage: ImageView
        var type: TextView
        var title: TextView
        var authorandtime: TextView

        init {
            mainArticleImage = binding.imageviewMainArticlesImage
            type = binding.textviewMainArticlesType
            title = binding.textviewMainArticlesTitle
            authorandtime = binding.textviewMainArticlesAuthorandtime
        }
    }
}

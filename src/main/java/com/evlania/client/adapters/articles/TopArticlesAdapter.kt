/*
 * Lists blog posts in a RecyclerView, binding category, title and hero image to each row and
 * setting the category label's background by category name. Each holder records the label's
 * background from the layout when it is created. A recycled row whose new category is not one of
 * the five known names therefore gets that original drawable back, not the previous row's. A tap
 * logs an article view and then posts an event that pushes the article details screen onto the
 * main container.
 */
package com.evlania.client.adapters.articles

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evlania.client.R
import com.evlania.client.databinding.EntryToparticlesBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.articles.ArticlesDetails
import com.evlania.client.model.blog.BlogPost
import com.evlania.client.utilities.Tracking

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class TopArticlesAdapter(
    private val blogPosts: ArrayList<BlogPost>,
    private val cssFile: ArrayList<String>,
): RecyclerView.Adapter<TopArticlesAdapter.TopArticlesViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TopArticlesViewHolder {
        val binding = EntryToparticlesBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TopArticlesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopArticlesViewHolder, position: Int) {
        val post = blogPosts[position]
        holder.type.text = post.category
        holder.title.text = post.title
        holder.image.setImageURI(Uri.parse(post.hero))

        // Only these five categories set a category background here. Other values restore the layout's default.
        when (post.category) {
            "Workplace Wellness" -> holder.type.setBackgroundResource(R.drawable.categories_workplace_wellness_background)
            "Soothe News" -> holder.type.setBackgroundResource(R.drawable.categories_soothe_news_background)
            "Featured" -> holder.type.setBackgroundResource(R.drawable.categories_featured_background)
            "Soothe Network" -> holder.type.setBackgroundResource(R.drawable.categories_soothe_network_background)
            "Personal Wellness" -> holder.type.setBackgroundResource(R.drawable.categories_personal_wellness_background)
            else -> holder.type.background = holder.defaultTypeBackground
        }

        // The listener captures this bind's post, so each rebind replaces it with one for the new
        // item.
        holder.container.setOnClickListener{
            Tracking.Articles.articlesView(
                "R.layout.entry_toparticles",
                "articles",
                post.id,
                post.title
            )
            EventBus.getDefault().post(
                Event_PushToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                ArticlesDetails.createInstance(post, cssFile),
                "blogPostDetails",
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom
            )
            )
        }
    }

    /**
     * Clears the same ArrayList passed to the constructor, which empties the caller's list too.
     * cssFile is left as it is.
     */
    fun clearAdapter(){
        blogPosts.clear()
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return blogPosts.size
    }

    class TopArticlesViewHolder(binding: EntryToparticlesBinding): RecyclerView.ViewHolder(binding.root){
        var image: ImageView = binding.imageviewTopArticlesImage
        var type: TextView = binding.textviewTopArticlesType
        /**
         * Read once when the holder is created, before any bind changes it, so it keeps the
         * layout's own background for the else branch in onBindViewHolder.
         */
        val defaultTypeBackground: Drawable? = binding.textviewTopArticlesType.background
        var title: TextView = binding.textviewTopArticlesTitle
        var container: ConstraintLayout = binding.constraintlayoutTopArticlesMaincontainer
    }
}

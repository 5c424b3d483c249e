/*
 * Shows one card per BlogPost, with its category, title and hero image. Tapping a card logs an
 * article view, then posts a back-stack push event. That event opens the article detail screen,
 * built from the post and the shared CSS file list. There is one view type, so onCreateViewHolder
 * always inflates the same binding.
 */
package com.evlania.client.adapters.homescreen

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.databinding.EntryExploresoothemainBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.articles.ArticlesDetails
import com.evlania.client.model.blog.BlogPost
import com.evlania.client.utilities.Tracking
import org.greenrobot.eventbus.EventBus

/**
 * cssFile is passed unchanged to every detail screen this adapter opens.
 */
class ExploreSootheAdapter(
    private val blogPosts: ArrayList<BlogPost>,
    private val cssFile: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EntryExploresoothemainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExploreSootheViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = blogPosts[position]
        // The cast holds because onCreateViewHolder only ever creates ExploreSootheViewHolder.
        val view = holder as ExploreSootheViewHolder
        view.type.text = data.category
        view.title.text = data.title
        view.exploreSootheImage.setImageURI(data.hero)
        // The listener captures this bind's post, so a recycled card always opens the post it
        // currently shows.
        view.card.setOnClickListener {
            Tracking.Articles.articlesView("R.layout.entry_toparticles", "homepage", data.id, data.title)
            // The detail screen is pushed into the main container under the "blogPostDetails" tag
            // and slides in from the bottom.
            EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, ArticlesDetails.createInstance(data,cssFile), "blogPostDetails", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
        }
    }

    override fun getItemCount(): Int {
        // One row per post, with no header or footer rows.
        return blogPosts.size
    }

    class ExploreSootheViewHolder(binding: EntryExploresoothemainBinding) : RecyclerView.ViewHolder(binding.root) {
        var exploreSootheImage: SimpleDraweeView
        var card: ConstraintLayout
        var type: TextView
        var title: TextView

        init {
            exploreSootheImage = binding.imageviewExploresoothehomeImage
            card = binding.constraintlayoutExploresoothehomeCard
            type = binding.textviewExploresoothehomeType
            title = binding.textviewExploresoothehomeTitle
        }
    }
}

/*
 * Shows Firestore-paged Emotion posts in a RecyclerView, one EmotionViewHolder per document.
 * Subclasses get the paging, binding and refresh-spinner handling and may replace
 * inflateViewHolder to use another layout. The owner sets the three listener fields, and
 * bindEmotion copies them into each holder at bind time. Partial updates skip the full rebind and
 * patch only the counters and the heart animation. The given SwipeRefreshLayout spins while a page
 * loads and stops once the load finishes or fails.
 */
package xyz.dravanix.emotiontrashcan.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.emotion.list.EmotionViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.firebase.ui.firestore.paging.FirestorePagingAdapter
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.firebase.ui.firestore.paging.LoadingState
import xyz.dravanix.emotiontrashcan.R
import xyz.dravanix.emotiontrashcan.model.Emotion

/**
 * Holds the signed-in user's id for binding and the refresh layout that mirrors the paging state.
 */
abstract class EmotionPagingAdapter(val userId:String,
                                    val swipeRefreshLayout: SwipeRefreshLayout,
                                    options: FirestorePagingOptions<Emotion>) : FirestorePagingAdapter<Emotion, EmotionViewHolder>(options) {

    /**
     * Null until the owner sets it; holders bound while it is null get null too.
     */
    var cheerUpListener:((Emotion,Boolean)->Unit)? = null
    var commentListener:((Emotion)->Unit)? = null
    var deleteListener:((Emotion)->Unit)? = null
    /**
     * Copies the listeners at bind time, so changing a field later affects only holders bound
     * afterwards. The delete listener goes to the body click.
     */
    fun bindEmotion(holder:EmotionViewHolder, emotion: Emotion){
        holder.bind(emotion,userId)
        holder.onBodyClick = deleteListener
        holder.onCommentClick = commentListener
        holder.onCheerUpChanged=cheerUpListener
    }


    /**
     * Does a full bind first, then applies the payload on top of it.
     */
    override fun onBindViewHolder(holder: EmotionViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
        // A payload bundle carries only the changed counters and cheer-up state
        if(payloads.isNotEmpty()){
            // Only the first payload is read, and it must be a Bundle.
            val bundle = payloads[0] as Bundle
            Log.d("EmotionPagerAdapter","${bundle}: ${bundle.size()} ")
            // Unknown keys are ignored. For example, a bundle holding cheer_ups=5 only rewrites
            // the cheer-up label, formatted with "5".
            for(key in bundle.keySet()){

                when(key){

                    "cheer_ups" ->{
                        val cheerUpCount = bundle.getInt(key)
                        holder.itemView.findViewById<TextView>(R.id.cheerUpTextView).apply {
                            text = holder.itemView.context.getString(R.string.format_emotion_cheer_up,cheerUpCount.toString())
                        }
                    }

                    "comments" ->{
                        val commentCount = bundle.getInt(key)
                        holder.itemView.findViewById<TextView>(R.id.commentTextView).apply {
                            text = holder.itemView.context.getString(R.string.format_emotion_comment_button,commentCount.toString())
                        }
                    }

                    "is_cheer_up"->{
                        val isCheerUp = bundle.getBoolean(key)
                        // Unchecking rewinds the heart to frame zero and stops it instead of
                        // playing it in reverse.
                        if(isCheerUp){
                            holder.itemView.findViewById<LottieAnimationView>(R.id.heartLottie).playAnimation()
                        }else{
                            holder.itemView.findViewById<LottieAnimationView>(R.id.heartLottie).apply {
                                setProgress(0f)
                                cancelAnimation()

                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Open so subclasses can inflate another layout; onCreateViewHolder always goes through it.
     */
    open fun inflateViewHolder(parent:ViewGroup, viewType:Int): EmotionViewHolder {
        val emotionView = LayoutInflater.from(parent.context).inflate(R.layout.item_home_emotion,parent,false)
        return EmotionViewHolder(emotionView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent,viewType)
    override fun onBindViewHolder(holder: EmotionViewHolder, position: Int, model: Emotion) {
        bindEmotion(holder,model)
    }

    /**
     * The first load and later pages both show the spinner. LOADED, FINISHED and ERROR all hide
     * it, and ERROR also shows a short toast.
     */
    override fun onLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING_MORE->{
                swipeRefreshLayout.isRefreshing = true
            }

            LoadingState.LOADING_INITIAL->{
                swipeRefreshLayout.isRefreshing = true

            }
            LoadingState.FINISHED->{
                swipeRefreshLayout.isRefreshing = false
            }
            LoadingState.LOADED->{
                swipeRefreshLayout.isRefreshing = false
            }
            LoadingState.ERROR->{
                Toast.makeText(swipeRefreshLayout.context,"Error Occurred!", Toast.LENGTH_SHORT).show()
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}

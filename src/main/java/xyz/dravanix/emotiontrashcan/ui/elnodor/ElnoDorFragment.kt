/*
 * Lists the signed-in user's own posts from the Firestore "emotions" or "gossip" collection,
 * newest first, seven per page with a prefetch distance of two. onCreateView sets up the
 * RecyclerView once. onActivityCreated then gets a fragment-scoped TrashViewModel and an
 * activity-scoped EmotionSelectViewModel, stores the current Firebase user and loads emotions.
 * Whenever the shared category changes, the matching load method runs. Each load builds new paging
 * options and a new MyEmotionPagingAdapter, puts it on the RecyclerView and then wires the
 * refresh, comment, cheer-up and delete actions. A load needs both the stored user and the
 * fragment's view; when the view is null it does nothing.
 */
package xyz.dravanix.emotiontrashcan.ui.elnodor

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.EmotionSelectViewModel
import app.data.EmotionRepository
import app.emotion.base.data.SpacingItemDecoration
import app.elnodor.CancelClickListener
import app.elnodor.DeleteDialogListener
import app.elnodor.EmotionCommentOpener
import app.elnodor.EmotionMenuAction
import app.elnodor.LikeToggler
import app.elnodor.RefreshListener
import app.elnodor.RunnableClickListener
import app.elnodor.TrashViewModel
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.google.firebase.auth.FirebaseAuth
import xyz.dravanix.emotiontrashcan.MainActivity
import xyz.dravanix.emotiontrashcan.R
import xyz.dravanix.emotiontrashcan.model.Emotion
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity

class ElnoDorFragment : Fragment(){
    lateinit var viewModel: TrashViewModel
    lateinit var shareViewModel: EmotionSelectViewModel
    /**
     * Replaced on every load, and lateinit, so reading it before the first load with a view
     * throws.
     */
    lateinit var adapter: MyEmotionPagingAdapter

    /**
     * Casts the activity to MainActivity, so the shared view model is shared only with that
     * activity and its other fragments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        viewModel = ViewModelProvider(this).get(TrashViewModel::class.java)
        activity?.let { activity ->

            shareViewModel = ViewModelProvider(activity as MainActivity).get(EmotionSelectViewModel::class.java)
            // Must be set before any load, because both queries read its uid.
            viewModel.currentUser = FirebaseAuth.getInstance().currentUser
            // Reload the list for the category chosen in the shared view model
            shareViewModel.emotionLiveData.observe(this, Observer {
                
                // Null values and categories other than the two names are ignored.
                it?.let { emotionType ->
                    when (emotionType) {
                        "emotion" -> loadEmotions()
                        "gossip" -> loadGosips()
                    }
                }
            })
            // The first load is always "emotions", whatever the shared category holds.
            loadEmotions()
        }

    }

    fun loadGosips(){

        // Placeholders are off, so the list only counts items already loaded. The next page of
        // seven is fetched once scrolling comes within two items of the end.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(2)
            .setPageSize(7)
            .build()
        // Filtering on authorId while ordering by createdAt needs a Firestore composite index on
        // those fields.
        val query = EmotionRepository().firestore.collection("gossip")
            .whereEqualTo("authorId", viewModel.currentUser?.uid?:"")
            .orderBy("createdAt",com.google.firebase.firestore.Query.Direction.DESCENDING)
        // Binding to this fragment's lifecycle makes the FirebaseUI adapter start and stop
        // listening with it.
        val recyclerOptions = FirestorePagingOptions.Builder<Emotion>()
            .setLifecycleOwner(this)
            .setQuery(query, config, Emotion::class.java)
            .build()

        view?.let { root ->
            (viewModel.currentUser?.uid?:"").let { id ->
                root.findViewById<SwipeRefreshLayout>(R.id.mySwipeRefreshLayout).let { swipeRefreshLayout ->
                    adapter = MyEmotionPagingAdapter(id,swipeRefreshLayout, recyclerOptions)
                }
            }
            // The adapter is rebuilt on every load; with no signed-in user its uid is empty, as in
            // the query, and the list stays empty.
            root.findViewById<SwipeRefreshLayout>(R.id.mySwipeRefreshLayout).setOnRefreshListener(RefreshListener(this,recyclerOptions))

            val recyclerView = root.findViewById<RecyclerView>(R.id.elnoDorRecyclerView)
            recyclerView.adapter = adapter

            // These listener objects get the fragment and the same options, unlike the inline
            // lambdas that loadEmotions uses.
            adapter.commentListener = EmotionCommentOpener(root,this,recyclerOptions)
            adapter.cheerUpListener = LikeToggler(this,recyclerOptions)
            adapter.deleteListener = EmotionMenuAction(root,this, recyclerOptions)

        }
    }


    override fun onStart() {
        super.onStart()

    }


    /**
     * The decoration and layout manager are added once per inflated view, so swapping adapters on
     * each load does not stack spacing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_my_trash, container,false)
        root.findViewById<RecyclerView>(R.id.elnoDorRecyclerView).addItemDecoration(SpacingItemDecoration(root.context,32))
        root.findViewById<RecyclerView>(R.id.elnoDorRecyclerView).layoutManager = LinearLayoutManager(root.context)
        return root




    }

    companion object{
        const val defaultIndex = 0

        /**
         * Static accessors for the lateinit fields; they throw if read before the fields are set.
         */
        @JvmStatic
        fun getViewModel(fragment: ElnoDorFragment) = fragment.viewModel

        @JvmStatic
        fun getAdapter(fragment: ElnoDorFragment) = fragment.adapter

        /**
         * Does nothing once the fragment has no context. Only the OK button is given the action,
         * wrapped in RunnableClickListener.
         */
        @JvmStatic
        fun showDeleteDialog(fragment:ElnoDorFragment, action:()->Unit){

            val context = fragment.context?:return
            AlertDialog.Builder(context).apply {
                setTitle(fragment.getString(R.string.dialog_delete_title))
                setMessage(fragment.getString(R.string.dialog_delete_message))
                setPositiveButton(android.R.string.ok, RunnableClickListener(action))
                setNegativeButton(android.R.string.cancel, CancelClickListener.INSTANCE)
                show()
            }

        }

    }

    /** The emotion list's delete menu, holding the fragment its dialogs act on. */
    class DeleteClickHandler(@JvmField val fragment: ElnoDorFragment)

    /**
     * Same page config and query shape as loadGosips, but reads "emotions" and wires its actions
     * inline.
     */
    fun loadEmotions(){
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(2)
            .setPageSize(7)
            .build()
        val query = EmotionRepository().firestore.collection("emotions")
            .whereEqualTo("authorId", viewModel.currentUser?.uid?:"")
            .orderBy("createdAt",com.google.firebase.firestore.Query.Direction.DESCENDING)
        val recyclerOptions = FirestorePagingOptions.Builder<Emotion>()
            .setLifecycleOwner(this)
            .setQuery(query, config, Emotion::class.java)
            .build()

        view?.let { root ->
            (viewModel.currentUser?.uid?:"").let { id ->
                root.findViewById<SwipeRefreshLayout>(R.id.mySwipeRefreshLayout).let { swipeRefreshLayout ->
                    adapter = MyEmotionPagingAdapter(id,swipeRefreshLayout, recyclerOptions)
                }
            }
            // The lambda reads the adapter field when it runs, so a refresh always reaches the
            // adapter from the latest load.
            root.findViewById<SwipeRefreshLayout>(R.id.mySwipeRefreshLayout).setOnRefreshListener { adapter.z() }

            val recyclerView = root.findViewById<RecyclerView>(R.id.elnoDorRecyclerView)
            recyclerView.adapter = adapter

            // Opens the comment screen with the emotion's author id and id as intent extras.
            adapter.commentListener = { emotion: Emotion ->
                val intent = Intent(root.context, CommentActivity::class.java)
                intent.putExtra("item_emotion_author_id",emotion.authorId)
                intent.putExtra("item_emotion_id",emotion.id)
                startActivity(intent)
            }
            // Sends the cheer-up state to the view model; both callbacks passed are empty.
            adapter.cheerUpListener = { emotion: Emotion,checked: Boolean ->
                viewModel.toggleLike(
                    emotion.id,
                    checked,
                    {
                    },{
                    }
                )
            }
            // Shows a one-item menu for the tapped emotion and hands DeleteDialogListener that
            // emotion plus a handler wrapping this fragment.
            adapter.deleteListener={
                AlertDialog.Builder(root.context).apply {
                    setItems(arrayOf("삭제하기"), DeleteDialogListener(DeleteClickHandler(this@ElnoDorFragment),it))
                }.create().show()
            }

        }
    }

}

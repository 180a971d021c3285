/*
 * Flattens a tree of BaseComment objects into one ordered row list for a RecyclerView, recording
 * each comment's nesting depth; depth 0 rows use the comment layout and deeper rows the reply
 * layout. setDataList clears all state and hands the top-level list to addDataList, which keeps it
 * in originalList and walks the tree depth-first into dataList, capping how many roots are shown
 * at maxShowCount. addData splices a single new comment into dataList, and removeData drops
 * matching rows and may rebuild the list from originalList. Row clicks are forwarded to the
 * registered OnItemClickListener.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.databinding.ItemCommentBinding
import com.weldedex.drive.databinding.ItemCommentReplyBinding
import com.ml512.common.arouter.LDRouter
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import unnamed.DateUtils
import unnamed.UserSession

/**
 * 描述: 公用评论的Adapter
 */
class CommonCommentAdapter(private val context: Context, val maxShowCount: Int = Int.MAX_VALUE) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type tags: getItemViewType returns COMMENT for depth 0 rows and COMMENT_REPLY for every
     * deeper row.
     */
    private val COMMENT: Int = 1000
    private val COMMENT_REPLY: Int = 1001
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Read once in init; both view holders compare it with each comment's userId to pick the
     * action label.
     */
    private var currentUserId: String = ""
    /**
     * Incremented for each depth 0 row that reSetData adds, and reset to 0 before every full
     * rebuild.
     */
    private var rootCommentNum = 0


    /**
     * Pre-order flattening of the comment tree, so each comment is followed by its whole subtree.
     */
    var dataList: MutableList<BaseComment> = mutableListOf()
        private set


    /**
     * Top-level comments exactly as passed to addDataList; removeData rebuilds dataList from this
     * list.
     */
    var originalList: MutableList<BaseComment> = mutableListOf()

    init {
        currentUserId = UserSession.getUserId()
    }

    /**
     * 关闭子类
     */
    private fun closeChild(itemData: BaseComment) {
        if (itemData.childs != null) {
            for (datum in itemData.childs!!) {
                datum.isExpanded = false
                closeChild(datum)
            }
        }
    }

    /**
     * 收起子类
     */
    private fun onClose(itemData: BaseComment, position: Int) {
        if (itemData.childs.isNullOrEmpty()) {
            return
        }
        // Finds the last row of this item's subtree: the first later row at the same or a
        // shallower depth ends it. Example: position 2 at depth 0, rows 3 and 4 at depth 1, row 5
        // at depth 0 gives collapseTo 4, so two rows are removed from index 3.
        var collapseTo = dataList.size - 1
        if (dataList.size > position + 1) {
            for (i in position + 1 until dataList.size) {
                if (dataList[i].depth <= dataList[position].depth) {
                    collapseTo = i - 1
                    break
                }
            }
            closeChild(dataList[position])
            // 集合中有嵌套的子元素 下级收起
            if (collapseTo > position) {
                dataList.subList(position + 1, collapseTo + 1).clear()
                itemData.isExpanded = false
                notifyItemRangeRemoved(position + 1, collapseTo - position)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * 展开子类
     */
    private fun onOpen(itemData: BaseComment, position: Int) {
        val childs = itemData.childs
        if (childs.isNullOrEmpty()) {
            return
        }
        // Only direct children are inserted, immediately after the parent; grandchildren stay
        // hidden until their own parent is opened.
        dataList.addAll(position + 1, childs)
        itemData.isExpanded = true
        notifyItemRangeInserted(position + 1, childs.size)
        notifyItemChanged(position)
    }


    /**
     * Depth-first flattening. The maxShowCount cap applies only to the index at depth 0; nested
     * levels are added in full. Example: with maxShowCount 3 and 5 roots, roots 0 to 2 and all of
     * their descendants are added.
     */
    private fun reSetData(comments: List<BaseComment>?, depth: Int) {
        if (comments.isNullOrEmpty()) {
            return
        }
        for (i in comments.indices) {
            val commentDTO: BaseComment = comments[i]
            if (depth == 0) {
                if (i >= maxShowCount) {
                    break
                }
            }
            commentDTO.depth = depth
            commentDTO.isExpanded = false
            dataList.add(commentDTO)
            if (commentDTO.depth == 0) {
                ++rootCommentNum
            }
            if (!commentDTO.childs.isNullOrEmpty()) {
                reSetData(commentDTO.childs, commentDTO.depth + 1)
            }
        }
    }

    /**
     * A comment whose parentId is null, empty or "0" becomes a root at index 0. Otherwise it goes
     * directly after its parent row, ahead of the parent's existing children, at the parent's
     * depth plus 1. If the parent is not in dataList, the call does nothing. This method does not
     * add to originalList.
     */
    fun addData(comment: BaseComment) {
        var insertPosition = 0
        if (dataList.isEmpty()) {
            dataList = mutableListOf()
        }
        if (comment.parentId.isNullOrEmpty() || comment.parentId == "0") {
            comment.depth = 0
            comment.isExpanded = false
            dataList.add(0, comment)
        } else {
            var parentPosition = -1
            dataList.forEach {
                if (it.commentId == comment.parentId) {
                    parentPosition = dataList.indexOf(it)
                }

            }
            if (parentPosition < 0) {
                return
            }
            comment.depth = dataList[parentPosition].depth + 1
            comment.isExpanded = false
            insertPosition = parentPosition + 1
            if (insertPosition > dataList.size) {
                insertPosition = dataList.size
            }
            dataList.add(insertPosition, comment)
        }
        notifyItemInserted(insertPosition)
    }

    /**
     * Appends and flattens without calling any notify method, so the view refreshes only when the
     * caller notifies.
     */
    fun addDataList(comments: MutableList<BaseComment>) {
        if (dataList.isEmpty()) {
            dataList = mutableListOf()
        }
        if (comments.isNotEmpty()) {
            originalList.addAll(comments)
            reSetData(comments, 0)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Ids are positions, so an item's id changes whenever rows are inserted or removed above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList.isNullOrEmpty()) super.getItemViewType(position) else
            if (dataList[position].depth == 0) COMMENT else COMMENT_REPLY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: BaseComment = dataList[position]
        if (holder is CommentViewHolder) {
            holder.bindData(data)
        } else if (holder is CommentReplyViewHolder) {
            holder.bindData(data)
        }
        // The listener is reattached on every bind so that it captures the comment now at this
        // position.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onClick(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == COMMENT_REPLY) {
            val commentReplyVB = ItemCommentReplyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CommentReplyViewHolder(commentReplyVB)
        } else {
            val commentVB = ItemCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CommentViewHolder(commentVB)
        }
    }

    /**
     * Removes the comment itself, rows whose parentId matches it, and rows whose rootParentId
     * matches it.
     */
    fun removeData(commentId: String) {
        if (commentId.isEmpty()) {
            return
        }
        val removeList = mutableListOf<BaseComment>()
        dataList.forEach {
            if (it.commentId == commentId || it.parentId == commentId || it.rootParentId == commentId) {
                removeList.add(it)
            }
        }
        if (removeList.isNotEmpty()) {
            dataList.removeAll(removeList)
            originalList.removeAll(removeList)
            // Refills up to the cap when hidden roots remain. Example: originalList has 5 roots
            // and 3 are shown with no children. Removing one shown root leaves dataList at 2,
            // which is below 3, while originalList has 4, which is above 2. The rebuild then shows
            // 3 roots.
            if (dataList.size < maxShowCount && originalList.size > dataList.size) {
                dataList.clear()
                rootCommentNum = 0
                reSetData(originalList, 0)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Full replacement: clears the counter and both lists before flattening the new tree.
     */
    fun setDataList(comments: MutableList<BaseComment>) {
        rootCommentNum = 0
        dataList.clear()
        originalList.clear()
        addDataList(comments)
    }

    inner class CommentViewHolder(var vb: ItemCommentBinding) : RecyclerView.ViewHolder(vb.root) {
        fun bindData(info: BaseComment) {
            GlideUtils.loadUrlWithLargeRadius(vb.avatar, info.userAvatar)
            vb.userNameText.text = info.nickName
            vb.commentText.text = info.content
            // If createdTime does not parse with this pattern, parseDate's null result falls back
            // to the fixed text.
            val date = DateUtils.parseDate(info.createdTime, "yyyy-MM-dd HH:mm:ss")
            vb.commentTimeText.text = date?.let { DateUtils.formatTimeAgo(it.time) } ?: "1天前"
            // The action label depends on whether the current session user wrote this comment.
            vb.replyText.text = if (info.userId == currentUserId) "删除" else "回复"
            vb.replyText.setTextColor(context.resources.getColor(R.color.color_F48F5C))
            // Tapping the avatar routes to that author's personal home page.
            vb.avatar.setOnClickListener {
                LDRouter.toPersonalHome(info.userId)
            }
        }
    }

    inner class CommentReplyViewHolder(var vb: ItemCommentReplyBinding) :
        RecyclerView.ViewHolder(vb.root) {
        fun bindData(info: BaseComment) {
            GlideUtils.loadUrlWithLargeRadius(vb.avatar, info.userAvatar)
            vb.userNameText.text = info.nickName
            // Reply rows also show the nickname of the comment being answered.
            vb.respondentName.text = info.parentNickName
            vb.commentText.text = info.content
            val date = DateUtils.parseDate(info.createdTime, "yyyy-MM-dd HH:mm:ss")
            vb.commentTimeText.text = date?.let { DateUtils.formatTimeAgo(it.time) } ?: "1天前"
            vb.replyText.text = if (info.userId == currentUserId) "删除" else "回复"
            vb.replyText.setTextColor(context.resources.getColor(R.color.color_F48F5C))
            vb.avatar.setOnClickListener {
                LDRouter.toPersonalHome(info.userId)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * onClick is called from the item-view click set in onBindViewHolder, with the bound comment.
     */
    interface OnItemClickListener {
        /**
         * 点击事件
         */
        fun onClick(info: BaseComment)

        /**
         * 子类点击事件
         */
        fun onChildClick(id: Int, info: BaseComment)
    }
}

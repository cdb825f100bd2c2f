/*
 * Holds the state for a paged comment list and runs comment actions through
 * CommentRepositoryUseCase. getAllComments publishes each fetched page on the comments LiveData,
 * comment publishes the created model on newCommentModel, and disLikeOrRemoveDisLikeComment
 * changes the passed model and republishes it on updatedCommentModel. The posting and dislike
 * paths first record an event through EventManager, then call the use case. The paging fields are
 * shared between getAllComments and the public setters, so a caller that restarts the list has to
 * reset both page and hasMoreComments. Outcomes reach the UI through the messageEvent, errorEvent
 * and loading calls inherited from BaseViewModel.
 */
package ir.ralvevel.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.selsatec.logger.Logger
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.CommentModel
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.usecase.CommentRepositoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CommentViewModel @Inject constructor(
    val commentRepositoryUseCase: CommentRepositoryUseCase,
    private val eventManager: EventManager
) : BaseViewModel() {
    private val comments = MutableLiveData<List<CommentModel>>()
    /**
     * One-based page index, advanced only after a non-empty page, so a failed or empty load asks
     * for the same page again.
     */
    private var page = 1
    /**
     * Once false, getAllComments returns at once until setHasMoreComments(true) is called.
     */
    private var hasMoreComments = true
    private var isShortCommentState = true
    /**
     * Also serves as the last-page test: with 10, a response of 7 comments sets hasMoreComments to
     * false while still advancing page.
     */
    private var pageSize = 10
    private val updatedCommentModel = MutableLiveData<CommentModel>()
    private val newCommentModel = MutableLiveData<CommentModel>()

    init {
        hasMoreComments = true
    }

    fun clickOnCommentNotLogin(){
        eventManager.clickOnCommentNotLogin()
    }
    fun clickOnShowMoreComments(){
        eventManager.clickOnShowMoreComments()
    }
    /**
     * The request runs on the IO dispatcher, and each LiveData write switches to Main because
     * setting value requires the main thread; loading stops before either outcome is handled.
     */
    fun comment(entityId: Long, postId: Long, description: String) {
        startLoading()
        sendComment()
        viewModelScope.launch(Dispatchers.IO){
            val commentResponse = commentRepositoryUseCase.comment(entityId,postId,description)
            withContext(Dispatchers.Main) {
                stopLoading()
            }
            if (commentResponse is Result.Success) {
                withContext(Dispatchers.Main) {
                    newCommentModel.value = commentResponse.data.toPresentation()
                    messageEvent.value = MessageEvent("نظرت با موفقیت ثبت شد. ")
                }
            } else if (commentResponse is Result.Error) {
                withContext(Dispatchers.Main) {
                    errorEvent.value = commentResponse.error.toEvent()
                }
            }
        }

    }

    fun dislikeComment() {
        eventManager.dislikeComment()
    }
    fun commentActionNotLogin() {
        eventManager.commentActionNotLogin()
    }

    fun likeComment() {
        eventManager.likeComment()
    }

    fun removeDislikeComment() {
        eventManager.removeDislikeComment()
    }

    fun removeLikeComment() {
        eventManager.removeLikeComment()
    }

    fun sendComment() {
        eventManager.sendComment()
    }

    /**
     * Unconfirmed comments get a message and stop here without loading; otherwise the current
     * disliked flag decides between adding and removing the dislike.
     */
    fun disLikeOrRemoveDisLikeComment(comment: CommentModel){
        viewModelScope.launch {
            if (!comment.isConfirm) {
                messageEvent.value= MessageEvent("این نظر هنوز منتشر نشده !")
                return@launch
            }
            startLoading()
            val response = if (!comment.disliked) {
                dislikeComment()
                commentRepositoryUseCase.disLikeComment(comment.id)
            } else {
                removeDislikeComment()
                commentRepositoryUseCase.removeDisLikeComment(comment.id)
            }
            if (response is Result.Success) {
                messageEvent.value = MessageEvent(response.data!!)
                // Worked case: liked=true, likes=3, disliked=false, dislikes=0 becomes
                // disliked=true, dislikes=1, liked=false, likes=2; removing a dislike only lowers
                // dislikes and leaves likes untouched.
                val isDisliked = !comment.disliked
                if (isDisliked) {
                    comment.numOfDislikes++
                } else {
                    comment.numOfDislikes--
                }
                comment.disliked = isDisliked
                if (isDisliked) {
                    if (comment.liked) { comment.numOfLikes-- }
                    comment.liked = false
                }
                // The same instance is mutated and reposted, so observers see the caller's object
                // with its new counts.
                updatedCommentModel.value = comment
                stopLoading()
            }else if( response is Result.Error){
                errorEvent.value = response.error.toEvent()
                stopLoading()
            }
        }

    }
    fun likeOrRemoveLikeComment(comment: CommentModel){
        viewModelScope.launch(block = CommentViewModelLikeOrRemoveLikeCommentClosure(comment, this))
    }
    fun getAllComments(entityId: Long) {
        if (!hasMoreComments) return

        viewModelScope.launch {
            when (val result = commentRepositoryUseCase.getAllComments(entityId,page,pageSize)) {
                is Result.Success -> {
                    Logger.d("getAllComments", "comments size is : ${result.data.size}")
                    val fetchedComments = result.data
                    if (!fetchedComments.isNullOrEmpty()) {
                        if (fetchedComments.size < pageSize) {
                            hasMoreComments = false
                        }
                        page += 1
                        val presentationComments = fetchedComments.map { it.toPresentation() }
                        // The value is replaced by the latest page alone and is not appended to
                        // earlier pages.
                        comments.value = presentationComments.toMutableList()
                    }else{
                        hasMoreComments = false
                    }
                }

                is Result.Error -> {
                    // On error, page and hasMoreComments stay as they were, so the next call
                    // repeats the same request.
                    errorEvent.value = result.error.toEvent()
                }
            }
        }
    }

    /**
     * True until the first non-empty page loads, or again after setPage(1).
     */
    fun isFirstPage(): Boolean = page == 1


    fun getComments(): MutableLiveData<List<CommentModel>> = comments

    fun getPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    fun getHasMoreComments(): Boolean = hasMoreComments

    fun setHasMoreComments(hasMoreComments: Boolean) {
        this.hasMoreComments = hasMoreComments
    }

    fun isShortCommentState(): Boolean = isShortCommentState

    fun setShortCommentState(isShortCommentState: Boolean) {
        this.isShortCommentState = isShortCommentState
    }

    fun getUpdatedCommentModel(): MutableLiveData<CommentModel> = updatedCommentModel

    fun getPageSize(): Int = pageSize

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun getNewCommentModel(): MutableLiveData<CommentModel> = newCommentModel

}

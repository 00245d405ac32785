/*
 * Loads the comment list one page at a time and passes each page to the view. The page field is
 * the only state kept between calls. It starts at 0, so the first loadComments asks for page 1,
 * the next for page 2, and so on. Requests go through DataManager, and their subscriptions join a
 * CompositeDisposable that unsubscribe clears.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.CommentList;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.ui.view.CustomCommentsContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CustomCommentsPresenter implements CustomCommentsContract.Presenter {
    CompositeDisposable mSubscriptions;
    CustomCommentsContract.View commentsView;
    DataManager dataManager;
    Context context;
    int page = 0;

    public CustomCommentsPresenter(Context context, CustomCommentsContract.View commentsView) {
        dataManager = DataManager.getInstance(context);
        this.commentsView = commentsView;
        this.context = context;
        mSubscriptions = new CompositeDisposable();
        commentsView.setPresenter(this);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void loadComments() {
        // Every call advances the page, including the first, and nothing here resets it to the
        // start; a failed request steps it back.
        page++;
        commentsView.showLoading();
        // This reads the page value just incremented, so two calls made before the first returns
        // ask for consecutive pages.
        dataManager.getCommentList( page).subscribe(new Observer<CommentList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mSubscriptions.add(disposable);
            }

            @Override
            public void onNext(CommentList commentList) {
                // Loading stays shown here until onComplete or onError hides it.
                commentsView.showComments(commentList);
            }

            @Override
            public void onError(Throwable e) {
                // Stepped back, so the next call asks for this page again.
                page--;
                commentsView.hideLoading();
                commentsView.showToastView(context.getString(R.string.network_error));
            }

            @Override
            public void onComplete() {
                commentsView.hideLoading();
            }
        });
    }

    @Override
    public void unsubscribe() {
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }
}

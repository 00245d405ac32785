/*
 * Comments screen contract: the presenter loads comments with no arguments, and the view shows the
 * CommentList with loading and toast feedback.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.CommentList;

public class CustomCommentsContract {
    public interface View extends BaseView<Presenter>{

        void showComments(CommentList comments);
        void showToastView(String msg);
        void showLoading();
        void hideLoading();
    }
    public interface Presenter extends BasePresenter{
        void loadComments();
    }
}

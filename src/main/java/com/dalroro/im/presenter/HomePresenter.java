/*
 * Loads the content for the HomeContract view and keeps it in MemoryCacheUtil under string keys,
 * so a repeat load can skip the network. getAdvsPic pairs the advert response with page 0 of the
 * article feed. loadMoreData steps through the feed using the shared page counter.
 * loadAdvsAndOpComment pairs the same advert request with the depth-scheme list, and
 * loadRecommendDestName fetches destination names. Article pages are cached under their page
 * number followed by "appArticle", so getAdvsPic resets page to 0 before loadMoreData increments
 * it. The paired requests are accepted only when the advert header code is 0; any other code shows
 * the header message. Apart from the destination-name request, subscriptions go into one
 * CompositeDisposable that unsubscribe clears.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.AdvsPic;
import com.dalroro.im.data.AppArticle;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.DepthScheme;
import com.dalroro.im.ui.view.HomeContract;
import com.dalroro.im.util.MemoryCacheUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class HomePresenter implements HomeContract.Presenter {

    DataManager dataManager;
    Context context;
    HomeContract.View homeView;
    /**
     * Number of the last article page requested. getAdvsPic sets it to 0, each load-more adds one
     * and a failed load-more takes one back. It also forms the cache key, e.g. page 2 is stored as
     * "2appArticle".
     */
    int page = 0;
    CompositeDisposable mSubscriptions;

    public HomePresenter(Context context, HomeContract.View view) {
        this.dataManager = DataManager.getInstance(context);
        this.homeView = view;
        this.context = context;
        this.mSubscriptions = new CompositeDisposable();
        this.homeView.setPresenter(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear disposes the pending requests but keeps the container, so later loads can add new
        // subscriptions.
        mSubscriptions.clear();
    }

    @Override
    public void getAdvsPic() {
        homeView.showLoading();
        // The feed starts again at its first page, which replaces the articles shown.
        page = 0;
        // Both the adverts and page 0 ("0appArticle") must be cached. If either one is missing,
        // both are fetched again, so cached adverts are never shown alongside a freshly fetched
        // list here.
        if (MemoryCacheUtil.getMemoryCache("advsPic") != null && MemoryCacheUtil.getMemoryCache(page + "appArticle") != null) {
            homeView.showData((AdvsPic) MemoryCacheUtil.getMemoryCache("advsPic"), (List<AppArticle>) MemoryCacheUtil.getMemoryCache(page + "appArticle"));
            homeView.setBannerImage(((AdvsPic) MemoryCacheUtil.getMemoryCache("advsPic")).getRsp().getData().getHomebanners());

        } else {
            // zipWith waits for one item from each request and pairs them. apply reduces the pair
            // to a message string, where an empty string means the view was already updated.
            dataManager.getAdvsPic()
                    .zipWith(dataManager.getAppArticle(page), new BiFunction<AdvsPic, List<AppArticle>, String>() {
                        @Override
                        public String apply(@NonNull AdvsPic advsPic, @NonNull List<AppArticle> articleList) throws Exception {


                            // Only header code 0 is accepted. The article list is not checked on
                            // its own, so it is cached and shown only when the advert response is
                            // good.
                            if (advsPic.getResHeader().getCode() == 0) {
                                /*保存banner信息和首页游记信息 保存到内存中*/
                                MemoryCacheUtil.setMemoryCache("advsPic", advsPic);
                                // page is read when apply runs. With the reset above, this
                                // normally gives the key "0appArticle".
                                MemoryCacheUtil.setMemoryCache(page + "appArticle", articleList);//保存游记信息到内存
                                homeView.showData(advsPic, articleList);
                                homeView.setBannerImage(advsPic.getRsp().getData().getHomebanners());
                                return "";
                            } else {
                                return advsPic.getResHeader().getMsg();
                            }
                        }
                    })
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mSubscriptions.add(d);
                        }

                        @Override
                        public void onNext(String message) {
                            // The success path returns an empty string and has already filled the
                            // view, so only a real header message reaches the user.
                            if (message != null && !message.equals("")) {
                                homeView.showToastView(message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            homeView.hideLoading();
                            homeView.showToastView(context.getString(R.string.network_error));
                        }

                        @Override
                        public void onComplete() {
                            homeView.hideLoading();
                        }
                    });
        }
        // On the cache path, this is the call that clears the loading state shown at the start.
        homeView.hideLoading();
    }

    @Override
    public void loadMoreData() {
        // The counter moves before the cache lookup. With page 0 on screen, the first call asks
        // for page 1 under the key "1appArticle".
        page++;
        homeView.showLoadingMore();
        if (MemoryCacheUtil.getMemoryCache(page + "appArticle") != null) {
            homeView.showMoreData((List<AppArticle>) MemoryCacheUtil.getMemoryCache(page + "appArticle"));
        } else {
            dataManager.getAppArticle(page).subscribe(new Observer<List<AppArticle>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mSubscriptions.add(d);
                }

                @Override
                public void onNext(@NonNull List<AppArticle> list) {
                    // Stored under the current counter value, so after getAdvsPic resets the
                    // counter, the same page can later be served from memory.
                    MemoryCacheUtil.setMemoryCache(page + "appArticle", list);
                    homeView.showMoreData(list);
                }

                @Override
                public void onError(Throwable e) {
                    // Stepped back so the next load-more asks for this page again.
                    page--;
                    homeView.showToastView(context.getString(R.string.network_error));

                }

                @Override
                public void onComplete() {
                    homeView.hideLoadingMore();
                }
            });
        }
        homeView.hideLoadingMore();
    }

    @Override
    public void loadAdvsAndOpComment() {
        homeView.showLoading();
        // Uses its own keys, so the advert response cached here under "SchemeadvsPic" is kept
        // apart from the one getAdvsPic stores under "advsPic". Both keys must be present for the
        // cached path to run.
        if (MemoryCacheUtil.getMemoryCache("SchemeadvsPic") != null && MemoryCacheUtil.getMemoryCache("depthSchemeList") != null) {
            homeView.showDepthScheme((List<DepthScheme>) MemoryCacheUtil.getMemoryCache("depthSchemeList"));
            homeView.showDestination(((AdvsPic) MemoryCacheUtil.getMemoryCache("SchemeadvsPic")).getRsp().getData().getHomeDests());
            homeView.setBannerImage(((AdvsPic) MemoryCacheUtil.getMemoryCache("SchemeadvsPic")).getRsp().getData().getHomebanners());
            homeView.showAdvs((AdvsPic) MemoryCacheUtil.getMemoryCache("SchemeadvsPic"));
        } else {
            dataManager.getAdvsPic()
                    .zipWith(dataManager.getDepthScheme(), new BiFunction<AdvsPic, List<DepthScheme>, String>() {
                        @Override
                        public String apply(AdvsPic advsPic, List<DepthScheme> depthSchemes) throws Exception {


                            // As in getAdvsPic, only header code 0 leads to caching and display.
                            // The scheme list is stored and shown only together with the adverts.
                            if (advsPic.getResHeader().getCode() == 0) {
                                /*保存banner信息和深度计划信息 保存到内存中*/
                                MemoryCacheUtil.setMemoryCache("SchemeadvsPic", advsPic);
                                MemoryCacheUtil.setMemoryCache("depthSchemeList", depthSchemes);//保存深度计划信息到内存
                                homeView.showDepthScheme(depthSchemes);
                                homeView.showDestination(advsPic.getRsp().getData().getHomeDests());
                                homeView.setBannerImage(advsPic.getRsp().getData().getHomebanners());
                                homeView.showAdvs(advsPic);
                                return "";
                            } else {
                                return advsPic.getResHeader().getMsg();
                            }

                        }
                    })
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mSubscriptions.add(d);
                        }

                        @Override
                        public void onNext(@NonNull String message) {
                            // An empty string marks success, where the view is already filled; a
                            // non-empty message is the server's header text.
                            if (message != null && !message.equals("")) {
                                homeView.showToastView(message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            homeView.showToastView(context.getString(R.string.network_error));
                        }

                        @Override
                        public void onComplete() {
                            homeView.hideLoading();
                        }
                    });
        }
        homeView.hideLoading();
    }

    @Override
    public void loadRecommendDestName() {
        homeView.showLoading();
        // This method only stores a non-empty list, so a hit from its own earlier store always has
        // entries.
        if (MemoryCacheUtil.getMemoryCache("Homedestlist") != null) {
            homeView.showRecommendDest((List<String>) MemoryCacheUtil.getMemoryCache("Homedestlist"));
        } else {
            dataManager.getHomeRecommendDest().subscribe(new Observer<List<String>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<String> list) {
                    // A null or empty reply is not cached, so the next call asks the server again.
                    if (list != null && !list.isEmpty()) {
                        homeView.showRecommendDest(list);//adapter刷新推荐目的地
                        MemoryCacheUtil.setMemoryCache("Homedestlist", list);//保存推荐目的地到内存
                    } else {
                        // null tells the view there are no destinations. The same signal is used
                        // below when the request fails.
                        homeView.showRecommendDest(null);//列表为空
                    }
                }

                @Override
                public void onError(Throwable e) {
                    homeView.showRecommendDest(null);//请求失败
                }

                @Override
                public void onComplete() {

                }
            });
        }
        homeView.hideLoading();
    }
}

/*
 * Turns a keyword's country lookup into what a search-result view shows. loadPicCountry fetches a
 * PicCountry and branches on which of its two result lists are empty. If both are empty, it hands
 * the keyword on to a detail screen. If one has entries, it shows that list. If both have entries,
 * it builds one merged list led by the first match. Request disposables go into mSubscriptions so
 * unsubscribe can cancel them.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicCountryMatchResultEntity;
import com.dalroro.im.data.PicCountryRelateResultEntity;
import com.dalroro.im.ui.view.SearchResultContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class SearchResultPresenter implements SearchResultContract.Presenter {

	CompositeDisposable mSubscriptions;
	DataManager dataManager;
	SearchResultContract.View view;
	Context context;

	public SearchResultPresenter(Context context, SearchResultContract.View view) {
		dataManager = DataManager.getInstance(context);
		this.view = view;
		this.context = context;
		mSubscriptions = new CompositeDisposable();
		view.setPresenter(this);
	}

	@Override
	public void subscribe() {

	}

	@Override
	public void unsubscribe() {
		if (mSubscriptions != null) {
			mSubscriptions.clear();
		}
	}

	@Override
	public void loadPicCountry(final String keyword) {
		dataManager.getPicCountry(keyword)
			    .subscribe(new Observer<PicCountry>() {
				    @Override
				    public void onSubscribe(Disposable d) {
					    mSubscriptions.add(d);
				    }

				    @Override
				    public void onNext(PicCountry picCountry) {
					    // Nothing matched or related, so the response's own keyword, wrapped in a
					    // one-element list, goes to the detail screen.
					    if (picCountry.getMatch_result().isEmpty() && picCountry.getRelate_result().isEmpty()) {
						    ArrayList<String> list = new ArrayList<>(1);
						    list.add(picCountry.getKeyword());
						    view.startDetailInfomtionActivity(list);
					    } else {
						    // With matches only, or related results only, they are shown as received.
						    if (picCountry.getRelate_result().isEmpty() || picCountry.getMatch_result().isEmpty()) {
							    // Picks whichever list has entries. The raw RealmList type lets
							    // both match and related results go to the same view method.
							    RealmList resultEntities = picCountry.getMatch_result().isEmpty() ? picCountry.getRelate_result() : picCountry.getMatch_result();
							    view.showMatchCountry(resultEntities, keyword);
						    } else {
							    // Both lists have entries. The first match is copied into a
							    // related-result entity marked as selected, so it can sit in the
							    // related list.
							    PicCountryRelateResultEntity entity = new PicCountryRelateResultEntity();
							    entity.setId(picCountry.getMatch_result().get(0).getId());
							    entity.setName(picCountry.getMatch_result().get(0).getName());
							    entity.setEn_name(picCountry.getMatch_result().get(0).getEn_name());
							    entity.setCover(picCountry.getMatch_result().get(0).getCover());
							    entity.setSelect(true);

							    // A divider entry carrying a heading label separates the chosen
							    // match from the related countries below it.
							    PicCountryRelateResultEntity entityDivider = new PicCountryRelateResultEntity();
							    entityDivider.setName("可能感兴趣的国家");
							    entityDivider.setDivider(true);
							    picCountry.getRelate_result().add(0,entityDivider);

							    RealmList resultEntities = picCountry.getRelate_result();
							    // Inserting the divider at 0 and then the match at 0 gives the
							    // order match, divider, related. For example, related countries A
							    // and B become [match, divider, A, B]. Both inserts change the
							    // received RealmList itself.
							    resultEntities.add(0, entity);
							    view.showMatchCountry(resultEntities, keyword);
						    }
					    }
				    }

				    @Override
				    public void onError(Throwable e) {

				    }

				    @Override
				    public void onComplete() {

				    }
			    });
	}
}

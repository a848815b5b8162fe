/*
 * Shows a paged, newest-first list of announcements from a Firestore collection, with an optional
 * native ad banner. onCreate binds the views, builds the adapter and the scroll listener, then
 * fetches the first page of ten. Each later page is fetched when the scroll listener asks for more
 * items. Both fetches append to the shared announcementModelList and move the lastDocumentSnapshot
 * cursor, so the pages chain in timestamp order. Tapping an item opens that announcement through
 * AppCommands.
 */
package com.selretra.starteng.IntentActivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.AnnouncementModel;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.AnnouncementRecyclerAdapter;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.LayoutClasses.EndlessRecyclerViewScrollListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementActivity extends AppCompatActivity {

	FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
	AnnouncementRecyclerAdapter announcementRecyclerAdapter;
	/**
	 * Backing list handed to the adapter; the query callbacks only ever append to it and then
	 * notify the adapter.
	 */
	List<AnnouncementModel> announcementModelList = new ArrayList<>();
	RelativeLayout waitingLT, nothingLT, main_LT;
	EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
	/**
	 * Paging cursor: the last document of the most recent non-empty page. It stays null until the
	 * first page succeeds, which keeps resumeQuery from running before then.
	 */
	DocumentSnapshot lastDocumentSnapshot = null;
	ImageView backArrow_iv;
	RecyclerView recyclerView;
	UnifiedNativeAdView native_layoutBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppCommands.setStatusBarTheme(this);
		setContentView(R.layout.activity_announcement);

		// Views must be bound first, because initRecyclerView uses recyclerView and the ad check
		// below may hide native_layoutBanner.
		iniWidgets();
		initRecyclerView();
		// Runs after initRecyclerView because its callback calls notifyDataSetChanged on the
		// adapter.
		queryAnnouncements();
		// The ad setting only decides whether the banner is filled or set to GONE, which removes
		// it from the layout.
		if (MainFrameThemeJson.loadAdSettings(this).isShowNativeAdBanner_announcements())
			initAds();
		else
			native_layoutBanner.setVisibility(View.GONE);

	}

	private void initAds() {
		AppCommands.loadNativeAd_BannerType(this, native_layoutBanner);
	}

	/**
	 * Fetches the next ten announcements after the cursor, using the same collection and ordering
	 * as queryAnnouncements so the pages line up. For example, if the first page ended at the
	 * tenth-newest document, this call returns the eleventh to the twentieth. An empty page or a
	 * failure leaves the list and the cursor unchanged, and no layout visibility is touched.
	 */
	private void resumeQuery() {
		if (lastDocumentSnapshot != null) {
			firebaseFirestore.collection(getString(R.string.announcementCollectionName))
					.orderBy("timestamp", Query.Direction.DESCENDING)
					.limit(10)
					.startAfter(lastDocumentSnapshot)
					.get()
					.addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
						@Override
						public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
							if (queryDocumentSnapshots != null) {
								if (!queryDocumentSnapshots.isEmpty()) {

									for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {

										AnnouncementModel model = documentSnapshot.toObject(AnnouncementModel.class);
										announcementModelList.add(model);
									}
									if (queryDocumentSnapshots.size() > 0) {
										// Move the cursor to this page's oldest document so the
										// next call continues from there.
										lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
									}
									announcementRecyclerAdapter.notifyDataSetChanged();
								}
							}
						}
					})
					.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(@NonNull Exception e) {

						}
					});
		}
	}

	private void initRecyclerView() {

		announcementRecyclerAdapter = new AnnouncementRecyclerAdapter(this, announcementModelList);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(announcementRecyclerAdapter);

		// The page and totalItemsCount arguments are ignored; the Firestore cursor alone decides
		// what comes next.
		endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				resumeQuery();
			}
		};
		recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

		announcementRecyclerAdapter.setOnItemClickListener(new AnnouncementRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(AnnouncementModel announcementModel) {
				AppCommands.setToViewAnnouncementActivity(AnnouncementActivity.this, announcementModel);
			}
		});
	}

	/**
	 * Loads the first page. The waiting layout stays visible until a result arrives; an empty
	 * result swaps it for the nothing layout. On failure the nothing layout is shown as well.
	 */
	private void queryAnnouncements() {
		firebaseFirestore.collection(getString(R.string.announcementCollectionName))
				.orderBy("timestamp", Query.Direction.DESCENDING)
				.limit(10)
				.get()
				.addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
					@Override
					public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
						// A null snapshot changes nothing, so the waiting layout stays on screen.
						if (queryDocumentSnapshots != null) {
							if (!queryDocumentSnapshots.isEmpty()) {

								for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots.getDocuments()) {

									AnnouncementModel model = documentSnapshot.toObject(AnnouncementModel.class);
									announcementModelList.add(model);
								}
								if (queryDocumentSnapshots.size() > 0) {
									lastDocumentSnapshot = queryDocumentSnapshots.getDocuments().get(queryDocumentSnapshots.size() - 1);
								}
								announcementRecyclerAdapter.notifyDataSetChanged();
								waitingLT.setVisibility(View.GONE);
								// The list container is revealed only once at least one
								// announcement has arrived.
								main_LT.setVisibility(View.VISIBLE);
							} else {
								nothingLT.setVisibility(View.VISIBLE);
								waitingLT.setVisibility(View.GONE);
							}
						}
					}
				})
				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(@NonNull Exception e) {
						nothingLT.setVisibility(View.VISIBLE);
						waitingLT.setVisibility(View.GONE);
					}
				});
	}

	private void iniWidgets() {

		waitingLT = findViewById(R.id.waitingLT);
		backArrow_iv = findViewById(R.id.backArrow_iv);
		recyclerView = findViewById(R.id.recyclerView);
		nothingLT = findViewById(R.id.nothingLT);
		native_layoutBanner = findViewById(R.id.native_layoutBanner);
		main_LT = findViewById(R.id.main_LT);

		// The back arrow only finishes this activity, returning to whatever launched it.
		backArrow_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}

/*
 * Shows the announcements carrying one tag, given by the "announcementTag" intent extra, newest
 * first in pages of ten, and reuses the general announcement layout. onCreate reads the tag, binds
 * the views, sets up the adapter and an endless-scroll listener, then loads the first page. Later
 * pages load on scroll, starting from the lastDocumentSnapshot cursor. Both queries apply the same
 * tag filter and ordering, append to announcementModelList and notify the adapter. Query failures
 * are logged under "QUERY_FAILED", and tapping an item opens it through AppCommands.
 */
package com.selretra.starteng.IntentActivities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class AnnouncementByTag extends AppCompatActivity {
	FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
	AnnouncementRecyclerAdapter announcementRecyclerAdapter;
	List<AnnouncementModel> announcementModelList = new ArrayList<>();
	RelativeLayout waitingLT, nothingLT, main_LT;
	EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
	DocumentSnapshot lastDocumentSnapshot = null;
	/**
	 * Tag matched by equality in both queries; it is null when the launching intent did not
	 * include the extra.
	 */
	String announcementTag;
	ImageView backArrow_iv;
	RecyclerView recyclerView;
	UnifiedNativeAdView native_layoutBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppCommands.setStatusBarTheme(this);
		// Same layout as the untagged list, so the same view ids are looked up in iniWidgets.
		setContentView(R.layout.activity_announcement);
		Intent intent = getIntent();
		// Must be read before queryAnnouncements, which uses it in its filter.
		announcementTag = intent.getStringExtra("announcementTag");
		iniWidgets();
		initRecyclerView();
		queryAnnouncements();
		if (MainFrameThemeJson.loadAdSettings(this).isShowNativeAdBanner_announcements())
			initAds();
		else
			native_layoutBanner.setVisibility(View.GONE);

	}

	private void initAds() {
		AppCommands.loadNativeAd_BannerType(this, native_layoutBanner);
	}

	/**
	 * Fetches the next page of the tagged list. It starts after the cursor, with the filter,
	 * ordering and limit identical to queryAnnouncements, because a cursor only continues
	 * correctly on the same query shape. Nothing is fetched until the first page has set the
	 * cursor, and an empty page leaves the cursor where it was.
	 */
	private void resumeQuery() {
		if (lastDocumentSnapshot != null) {
			firebaseFirestore.collection(getString(R.string.announcementCollectionName))
					.whereEqualTo("announcementTag", announcementTag)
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
										// Because of the descending order, the last document is
										// the oldest on this page; for example, after documents 11
										// to 20 the cursor becomes document 20.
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
							// The failure is only logged; the list, the cursor and the layouts
							// stay as they were.
							Log.e("QUERY_FAILED", "RESUME QUERY : " + e);
						}
					});
		}
	}

	private void initRecyclerView() {

		announcementRecyclerAdapter = new AnnouncementRecyclerAdapter(this, announcementModelList);
		// Tells the RecyclerView that adapter changes cannot alter its own size.
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(announcementRecyclerAdapter);

		// onLoadMore ignores page and totalItemsCount; paging is driven by lastDocumentSnapshot
		// alone.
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
				AppCommands.setToViewAnnouncementActivity(AnnouncementByTag.this, announcementModel);
			}
		});
	}

	/**
	 * Loads the first page for the tag. Combining an equality filter with orderBy on another field
	 * requires a Firestore composite index. An empty result shows the nothing layout, and so does
	 * a failure, which is also logged under "QUERY_FAILED".
	 */
	private void queryAnnouncements() {
		firebaseFirestore.collection(getString(R.string.announcementCollectionName))
				.whereEqualTo("announcementTag", announcementTag)
				.orderBy("timestamp", Query.Direction.DESCENDING)
				.limit(10)
				.get()
				.addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
					@Override
					public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
						// With a null snapshot nothing changes and the waiting layout remains
						// visible.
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
								// The list container appears only after a non-empty first page.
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
						Log.e("QUERY_FAILED", "QUERY : " + e);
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

		// The back arrow closes this activity.
		backArrow_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}

/*
 * Lists the signed-in user's blocked notifications, newest first, through a FirebaseUI
 * FirestoreRecyclerAdapter that is live only between onStart and onStop. A separate snapshot
 * listener on the blocked collection from FirestoreCollectionCommands shows or hides the noItems
 * text. Tapping an entry serializes it to JSON and opens BlockListMoreOptionDialog with it.
 * Without a signed-in user no adapter is built, and the null checks in onStart and onStop skip it.
 */
package com.selretra.starteng.IntentActivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModalBottomDialog.BlockListMoreOptionDialog;
import com.selretra.starteng.ModelClasses.BlockedNotifications;
import com.selretra.starteng.R;
import com.selretra.starteng.RecyclerAdapters.BlockListAdapterFirestoreUI;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.selretra.starteng.UtilityClasses.CommandHelpers.FirestoreCollectionCommands;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;

public class BlockedUsersActivity extends AppCompatActivity implements BlockListMoreOptionDialog.ShowSnackbarMessage {

	CoordinatorLayout coordinator;
	ImageView backArrow;
	RecyclerView blockListRCV;
	TextView noItems;
	FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
	FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
	BlockListAdapterFirestoreUI adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppCommands.setStatusBarTheme(this);
		setContentView(R.layout.activity_muted_notifications_list);
		initWidgets();
		initRecyclerView();
	}

	private void initRecyclerView() {
		if (firebaseAuth.getCurrentUser() != null) {
			// The query path is Users/{uid}/ followed by the blocked-notification collection name
			// taken from resources.
			CollectionReference mRef = firebaseFirestore.collection("Users")
					.document(firebaseAuth.getCurrentUser().getUid())
					.collection(getString(R.string.blocked_notification_collection));

			Query query = mRef.orderBy("timestamp", Query.Direction.DESCENDING);

			FirestoreRecyclerOptions<BlockedNotifications> options = new FirestoreRecyclerOptions.Builder<BlockedNotifications>()
					.setQuery(query, BlockedNotifications.class)
					.build();

			adapter = new BlockListAdapterFirestoreUI(options);
			blockListRCV.setHasFixedSize(true);
			blockListRCV.setLayoutManager(new LinearLayoutManager(this));
			blockListRCV.setAdapter(adapter);

			adapter.setOnItemClickListener(new BlockListAdapterFirestoreUI.OnNotificationClickListener() {
				@Override
				public void OnNotificationView(BlockedNotifications model, DocumentReference ref) {
					// The model reaches the dialog as a Gson JSON string under the "JSON" argument
					// key, so the dialog must read it back with that key and the same model shape.
					String modelJson = new Gson().toJson(model);
					Bundle bundle = new Bundle();
					bundle.putString("JSON", modelJson);
					BlockListMoreOptionDialog blockListMoreOptionDialog = new BlockListMoreOptionDialog();
					blockListMoreOptionDialog.setArguments(bundle);
					blockListMoreOptionDialog.show(getSupportFragmentManager(), "this");
				}
			});
		}
	}

	private void initWidgets() {

		coordinator = findViewById(R.id.coordinator);
		backArrow = findViewById(R.id.backArrow);
		blockListRCV = findViewById(R.id.blockListRCV);
		noItems = findViewById(R.id.noItems);

		backArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Required by BlockListMoreOptionDialog.ShowSnackbarMessage, which this activity implements.
	 */
	@Override
	public void showResultMessage(String message) {
		// DO NOTHING
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A FirebaseUI adapter only receives query updates while it is listening; it is stopped
		// again in onStop.
		if (adapter != null)
			adapter.startListening();

		if (firebaseAuth.getCurrentUser() != null) {
			FirestoreCollectionCommands.getUserBlockedCollection()
					.addSnapshotListener(this, new EventListener<QuerySnapshot>() {
						@Override
						public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
							// On error the snapshot is null, and noItems keeps its current
							// visibility.
							if (queryDocumentSnapshots != null) {
								if (!queryDocumentSnapshots.isEmpty()) {
									noItems.setVisibility(View.GONE);
								} else {
									noItems.setVisibility(View.VISIBLE);
								}
							}
						}
					});
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (adapter != null)
			adapter.stopListening();
	}
}

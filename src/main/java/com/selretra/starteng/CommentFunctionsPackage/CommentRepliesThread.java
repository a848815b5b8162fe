/*
 * Builds a live, Firestore-backed list of the replies to one comment and binds it to a given
 * RecyclerView. run() may execute on any thread. It only builds the query (oldest first by
 * timestamp) and a RepliesCommentAdapter, then posts all view work to the main looper. That posted
 * block starts the adapter listening and ties listening to the RecyclerView's window attachment.
 * It also registers handlers for delete, like, report, edit and reply, plus profile clicks when
 * the community setting is on. Each handler either toggles a like document directly or opens a
 * dialog with a Bundle of arguments.
 */
package com.selretra.starteng.CommentFunctionsPackage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.DeleteCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.EditCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.CommentDialogs.OtherReplyCommentDialog;
import com.selretra.starteng.CommentFunctionsPackage.FireStoreUI_RecyclerAdapter.RepliesCommentAdapter;
import com.selretra.starteng.Dialogs.ReportCommentDialog;
import com.selretra.starteng.ModelClasses.UsersModel;
import com.selretra.starteng.R;
import com.selretra.starteng.SharedPreferencesClasses.AppJson;
import com.selretra.starteng.SharedPreferencesClasses.MainFrameThemeJson;
import com.selretra.starteng.UtilityClasses.CommandHelpers.AppCommands;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class CommentRepliesThread implements Runnable
{
    /**
     * This must be an AppCompatActivity: every dialog and login prompt below casts it to reach the
     * support fragment manager.
     */
    Context context;
    String collectionName;
    String commentId;
    String contentTitle;
    RecyclerView recyclerView;
    /**
     * Read once in the constructor, so a later change to the setting only affects instances
     * created after it.
     */
    boolean useCommunityPackage;
    String documentId;
    /**
     * The signed-in user is checked when a tap happens, not at construction, so a sign-in after
     * setup is seen by the like and reply handlers.
     */
    private FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    private FirebaseFirestore firebaseFirestore;

    /**
     * Created in run(); null until run() has been called.
     */
    RepliesCommentAdapter adapter;

    public CommentRepliesThread
            (
                    RecyclerView recyclerView,
                    Context context,
                    String collectionName,
                    String documentId,
                    String commentId,
                    String contentTitle
            )
    {
        this.collectionName = collectionName;
        this.commentId = commentId;
        this.contentTitle = contentTitle;
        this.context = context;
        this.recyclerView = recyclerView;
        this.documentId = documentId;
        this.firebaseFirestore = FirebaseFirestore.getInstance();
        this.useCommunityPackage = MainFrameThemeJson.loadAppSettings(context).isUseCommunityPackage();

    }

    @Override
    public void run()
    {
        // Reads collectionName/documentId/Comments/commentId/CommentReplies, oldest first.
        // Firestore's orderBy leaves out any reply document that has no timestamp field.
        Query query = firebaseFirestore.collection(collectionName).document(documentId).collection("Comments")
                .document(commentId).collection("CommentReplies").orderBy("timestamp", Query.Direction.ASCENDING);
        // No lifecycle owner is set on these options, so the adapter listens only between explicit
        // startListening and stopListening calls, which the posted block below makes.
        FirestoreRecyclerOptions<CommentModel> options = new FirestoreRecyclerOptions.Builder<CommentModel>()
                .setQuery(query, CommentModel.class)
                .build();
        adapter = new RepliesCommentAdapter(options);

        // All RecyclerView calls are posted to the main looper, because views may only be touched
        // on the UI thread and run() might not be running there.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                // Fixed size is off because Firestore pushes can add or remove replies, which
                // changes the list's height.
                recyclerView.setHasFixedSize(false);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
                // Listening starts right away, because if the view is already attached,
                // onViewAttachedToWindow will not fire for it.
                adapter.startListening();
                // The adapter is captured in a final so the attach listener keeps referring to
                // this adapter even if a later run() reassigns the field.
                final RepliesCommentAdapter listeningAdapter = adapter;
                recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v)
                    {
                        // Listening restarts only while this adapter is still the RecyclerView's
                        // adapter, so a reused view does not revive an old query. Detaching always
                        // stops it, which releases the snapshot listener while the list is off
                        // screen.
                        if (recyclerView.getAdapter() == listeningAdapter)
                        {
                            listeningAdapter.startListening();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v)
                    {
                        listeningAdapter.stopListening();
                    }
                });
                // Each setOnItemClickListener call passes a different listener interface, so each
                // call selects a different overload of the adapter.
                adapter.setOnItemClickListener(new RepliesCommentAdapter.OnCommentDeleteListener() {
                    @Override
                    public void OnCommentDelete(String documentPath)
                    {
                            // The delete dialog receives only the document path; an empty or null
                            // path opens nothing.
                            Bundle bundle = new Bundle();
                            bundle.putString("documentPath", documentPath);
                            if (documentPath != null && !TextUtils.isEmpty(documentPath))
                            {
                                DeleteCommentDialog deleteCommentDialog = new DeleteCommentDialog();
                                deleteCommentDialog.setArguments(bundle);
                                deleteCommentDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "this");
                            }
                    }
                });
                adapter.setOnItemClickListener(new RepliesCommentAdapter.OnCommentLikeListener() {
                    @Override
                    public void OnCommentLike(String documentPath)
                    {
                        if (firebaseAuth.getCurrentUser() != null)
                        {
                            // Likes are one document per user, named by the Firebase Auth uid,
                            // under the reply's Likes subcollection. Reading that document first
                            // decides whether this tap adds or removes the like.
                            firebaseFirestore.document(documentPath).collection("Likes")
                                    .document(firebaseAuth.getCurrentUser().getUid()).get()
                                    .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                        @Override
                                        public void onSuccess(DocumentSnapshot documentSnapshot)
                                        {
                                            if (documentSnapshot != null)
                                            {
                                                if (documentSnapshot.exists())
                                                {
                                                    //item liked, now unliked
                                                    DocumentReference documentReference = documentSnapshot.getReference();
                                                    // Unliking is a plain delete with no listener, so it
                                                    // shows no toast and a failure goes unnoticed.
                                                    documentReference.delete();
                                                } else
                                                {
                                                    //Item has not been liked yet
                                                    UsersModel loadUserData = AppJson.loadUserData(context);
                                                    String userImageUri = loadUserData.getUserImageUri();
                                                    String userId = loadUserData.getUserId();
                                                    String nickName = loadUserData.getNickName();
                                                    Map<String, Object> likeData = new HashMap<>();
                                                    likeData.put("userImage", userImageUri);
                                                    likeData.put("userID", userId);
                                                    likeData.put("userName", nickName);
                                                    likeData.put("timestamp", FieldValue.serverTimestamp());
                                                    // Reading and then writing is not a transaction, so
                                                    // two quick taps can both find no like. Both writes
                                                    // target the same uid document, so the result is
                                                    // still a single like.
                                                    firebaseFirestore.document(documentPath).collection("Likes")
                                                            .document(firebaseAuth.getCurrentUser().getUid())
                                                            .set(likeData)
                                                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                @Override
                                                                public void onSuccess(Void aVoid)
                                                                {
                                                                    Toasty.custom
                                                                            (
                                                                                    context, "좋아요!",
                                                                                    context.getDrawable(R.drawable.heart),
                                                                                    Color.parseColor("#D81B60"),
                                                                                    context.getColor(R.color.white),
                                                                                    Toasty.LENGTH_SHORT, true, true
                                                                            ).show();
                                                                }
                                                            });
                                                }
                                            }
                                        }
                                    });
                        } else
                        {
                            // A signed-out user gets a login prompt instead of a like.
                            AppCommands.requestLoginFromUser((AppCompatActivity)(context));
                        }
                    }
                });
                adapter.setOnItemClickListener(new RepliesCommentAdapter.OnReportCommentListener() {
                    @Override
                    public void ReportComment(CommentModel model)
                    {

                        // The whole reply model is serialized with Gson under the key "JSON", so
                        // the report dialog receives every field of the reply as one string.
                        String json = new Gson().toJson(model);
                        Bundle bundle = new Bundle();
                        bundle.putString("JSON", json);
                        ReportCommentDialog reportCommentDialog=new ReportCommentDialog();
                        reportCommentDialog.setArguments(bundle);
                        reportCommentDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "this");

                    }
                });
                adapter.setOnItemClickListener(new RepliesCommentAdapter.OnCommentEditListener() {
                    @Override
                    public void OnCommentEdit(String documentPath, String commentMessage)
                    {
                        // These keys are the ones EditCommentDialog reads, so it opens with the
                        // reply's current text already filled in.
                        Bundle bundle = new Bundle();
                        bundle.putString("documentPath", documentPath);
                        bundle.putString("commentMessage", commentMessage);

                        if (documentPath != null && !TextUtils.isEmpty(documentPath))
                        {
                            EditCommentDialog editCommentDialog = new EditCommentDialog();
                            editCommentDialog.setArguments(bundle);
                            editCommentDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "this");
                        }

                    }
                });
                adapter.setOnItemClickListener(new RepliesCommentAdapter.OnCommentReplyLister() {
                    @Override
                    public void OnCommentReply(CommentModel model,String documentPath)
                    {
                        if (firebaseAuth.getCurrentUser() != null)
                        {

                            String nickName = model.getNickName();
                            String commenterUserImage = model.getCommenterUserImage();
                            String collectionName = model.getCollectionName();
                            String documentId = model.getDocumentId();
                            // parentCommentID is taken from the tapped reply's model, not from
                            // this thread's commentId field.
                            String parentCommentID = model.getParentCommentID();
                            String commenterUserID = model.getCommenterUserId();

                            Bundle bundle = new Bundle();
                            bundle.putString("collectionName", collectionName);
                            bundle.putString("documentID", documentId);
                            bundle.putString("parentCommentID", parentCommentID);
                            // The author's nickname travels under the key "commentName".
                            bundle.putString("commenterImage",commenterUserImage);
                            bundle.putString("commentName",nickName);
                            bundle.putString("commenterUserID",commenterUserID);
                            bundle.putString("contentTitle",contentTitle);

                            // All six values must be non-null and non-empty, otherwise the reply
                            // dialog silently does not open; for example, a reply saved without a
                            // profile image cannot be answered. contentTitle is not checked and
                            // may be null.
                            if (nickName != null && commenterUserImage != null && collectionName != null && documentId != null && parentCommentID != null && commenterUserID != null)
                            {
                                if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(commenterUserImage) && !TextUtils.isEmpty(collectionName) && !TextUtils.isEmpty(documentId) && !TextUtils.isEmpty(parentCommentID) && !TextUtils.isEmpty(commenterUserID))
                                {
                                    OtherReplyCommentDialog otherReplyCommentDialog = new OtherReplyCommentDialog();
                                    otherReplyCommentDialog.setArguments(bundle);
                                    otherReplyCommentDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "this");
                                }
                            }

                        }else
                        {
                            AppCommands.requestLoginFromUser((AppCompatActivity)(context));
                        }
                    }
                });
                // The profile handler is registered only when the community setting read at
                // construction was true; otherwise the adapter has no profile handler.
                if (useCommunityPackage)
                {
                    adapter.setOnItemClickListener(new RepliesCommentAdapter.OnProfileViewClickListener() {
                        @Override
                        public void OnProfileView(String user_id) {
                            AppCommands.openProfilePreviewDialog((AppCompatActivity)(context),user_id);
                        }
                    });
                }
            }
        });
    }
}

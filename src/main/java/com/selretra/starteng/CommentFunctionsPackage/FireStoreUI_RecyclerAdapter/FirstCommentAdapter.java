/*
 * Binds a live Firestore query of comment documents to a RecyclerView and picks a text, audio or
 * fallback row layout from each comment's stored type. onCreateViewHolder records the parent's
 * context, and later steps depend on it: binding, listener scoping and audio playback all read it.
 * onBindViewHolder fills a row and decides which action buttons show, based on whether the
 * signed-in user wrote the comment. It then starts a replies thread and attaches three snapshot
 * listeners for reply presence, like count and the current user's like. Clicks go to optional
 * callbacks set through the overloaded setOnItemClickListener methods. Audio rows own a
 * MediaPlayer whose intialStage and playPause flags are shared by the click handler, the loader
 * task, the progress thread and the completion callback.
 */
package com.selretra.starteng.CommentFunctionsPackage.FireStoreUI_RecyclerAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.CommentFunctionsPackage.CommentModel;
import com.selretra.starteng.CommentFunctionsPackage.CommentRepliesThread;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.io.IOException;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Typed on the base RecyclerView.ViewHolder so one adapter can hand out the three holder classes.
 * getSnapshots() holds the live query results, and every lookup by position in this adapter,
 * including those made inside the holders' click handlers, reads from it.
 */
public class FirstCommentAdapter extends FirestoreRecyclerAdapter<CommentModel, RecyclerView.ViewHolder> {

    /**
     * Assigned from the parent in onCreateViewHolder, so it is null until the first holder is
     * created. Binding casts it to Activity to scope Firestore listeners, and audio holders cast
     * it to LifecycleOwner.
     */
    Context context;
    /**
     * Holds only the most recently inflated row; each holder keeps its own itemView, so this field
     * is overwritten on every holder creation.
     */
    View view;
    /**
     * Passed unchanged to every CommentRepliesThread started during binding.
     */
    String contentTitle;
    //Variants
    public static final int COMMENT_TYPE_REGULAR_TEXT = 1;
    /**
     * These values double as the RecyclerView view types, and getItemViewType maps the stored
     * commentType onto them.
     */
    public static final int COMMENT_TYPE_MEDIA_AUDIO = 2;
    public static final int COMMENT_TYPE_MEDIA_IMAGE = 3;
    public static final int COMMENT_TYPE_MEDIA_STICKER = 4;
    /**
     * Returned for any stored commentType other than 1 or 2; such rows get the empty safety layout
     * and are skipped during binding.
     */
    public static final int COMMENT_ERROR_SAFETY_CALL = 0;
    //FIREBASE
    private FirebaseAuth firebaseAuth;

    //OPTION LISTENERS
    public interface OnCommentReplyLister {
        /**
         * Receives the tapped comment together with its snapshot's document id, both read in the
         * reply click handler at click time.
         */
        void OnCommentReply(CommentModel model, String parent_id);
    }     OnCommentReplyLister replyListener;
    /**
     * Overloaded by listener type: each overload fills only its own field, so callers register
     * each callback separately, and a later call with the same type replaces the earlier one. A
     * callback that stays null turns its click into a no-op.
     */
    public void setOnItemClickListener(OnCommentReplyLister listener) {
        this.replyListener = listener;
    }
    public interface OnCommentLikeListener {
        /**
         * Receives the full slash-separated Firestore path of the comment document, not just its
         * id.
         */
        void OnCommentLike(String documentPath);
    }     OnCommentLikeListener likeListener;
    public void setOnItemClickListener(OnCommentLikeListener listener) {
        this.likeListener = listener;
    }
    public interface OnCommentEditListener {
        /**
         * Receives the document path together with the comment text as it stands in the current
         * snapshot.
         */
        void OnCommentEdit(String documentPath, String oldCommentMessage);
    }     OnCommentEditListener editListener;
    public void setOnItemClickListener(OnCommentEditListener listener) {
        this.editListener = listener;
    }
    public interface OnCommentDeleteListener {
        /**
         * Receives the full path of the comment document, like the like and edit callbacks.
         */
        void OnCommentDelete(String documentPath);
    }     OnCommentDeleteListener deleteListener;
    public void setOnItemClickListener(OnCommentDeleteListener listener) {
        this.deleteListener = listener;
    }
    public interface OnProfileViewClickListener {
        /**
         * Receives the commenter's user id read from the model.
         */
        void OnProfileView(String uid);
    }     OnProfileViewClickListener viewProfileListener;
    public void setOnItemClickListener(OnProfileViewClickListener listener) {
        this.viewProfileListener = listener;
    }
    public interface OnReportCommentListener {
        /**
         * Receives the whole model rather than a document path.
         */
        void ReportComment(CommentModel commentModel);
    }     OnReportCommentListener reportListener;
    public void setOnItemClickListener(OnReportCommentListener listener) {
        this.reportListener = listener;
    }
    /**
     * The options carry the query and how each document becomes a CommentModel. FirebaseAuth is
     * fetched once here, but the current user is read again at every bind, so a sign-in or
     * sign-out shows on a row the next time it is bound.
     */
    public FirstCommentAdapter(@NonNull FirestoreRecyclerOptions<CommentModel> options, String contentTitle) {
        super(options);
        this.contentTitle = contentTitle;
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull CommentModel model) {
        String commenterId = model.getCommenterUserId();
        String commentMessage = model.getCommentMessage();
        String commenterName = model.getNickName();
        boolean edited = model.isEdited();

        // These three values come from fields stored inside the comment model, not from the
        // snapshot's reference. They are handed to CommentRepliesThread together with the nested
        // reply list.
        String collectionName = getSnapshots().get(position).getCollectionName();
        String documentName = getSnapshots().get(position).getDocumentId();
        String comment_id = getSnapshots().get(position).getCommentId();
        switch (holder.getItemViewType()) {
            // Safety rows have no views to fill.
            case COMMENT_ERROR_SAFETY_CALL:
                break;
            case COMMENT_TYPE_REGULAR_TEXT:
                CommentHolder_TEXT holderText = (CommentHolder_TEXT) holder;
                holderText.commenterName.setText(commenterName);
                holderText.commentMessage.setText(commentMessage);
                // Visibility is set on every branch because holders are reused. A row last bound
                // to the user's own comment would otherwise keep reply and report hidden when it
                // shows someone else's.
                if (firebaseAuth.getCurrentUser() != null) {
                    String currentUserUid = firebaseAuth.getCurrentUser().getUid();
                    // For the user's own comment, the edit and delete options show and reply and
                    // report are hidden. Other users' comments and signed-out viewers get the
                    // reverse.
                    if (commenterId.equals(currentUserUid)) {
                        //THIS IS YOUR COMMENT
                        holderText.replyCommentLT.setVisibility(View.GONE);
                        holderText.reportCommentLT.setVisibility(View.GONE);
                        holderText.commentOptionsLT.setVisibility(View.VISIBLE);
                    } else {
                        //IT IS NOT YOUR COMMENT
                        holderText.commentOptionsLT.setVisibility(View.GONE);
                        holderText.replyCommentLT.setVisibility(View.VISIBLE);
                        holderText.reportCommentLT.setVisibility(View.VISIBLE);
                    }
                } else {
                    //USER NOT LOGGED IN VISIBILITY
                    holderText.commentOptionsLT.setVisibility(View.GONE);
                    holderText.replyCommentLT.setVisibility(View.VISIBLE);
                    holderText.reportCommentLT.setVisibility(View.VISIBLE);
                }
                // An edited comment shows the edit time behind a fixed prefix instead of the
                // posting time. PrettyTime turns the date into relative text. If formatting
                // throws, setText is skipped and the text from the holder's previous bind stays.
                try {
                    if(edited) {
                        String ago = new PrettyTime().format(model.getEditTimeStamp());
                        String edit = "수정, "+ago;
                        holderText.timestamp.setText(edit);
                    }
                    else {
                        String ago = new PrettyTime().format(model.getTimestamp());
                        holderText.timestamp.setText(ago);
                    }
                } catch (Exception e) {

                }
                try {
                    // Fresco loads the commenter's image from the URI string stored in the model.
                    holderText.commenterImage.setImageURI(model.getCommenterUserImage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A new thread is started on every bind, including rebinds of a recycled
                    // holder. It gets this row's nested RecyclerView, the context and the model's
                    // collection, document and comment ids.
                    CommentRepliesThread repliesThread = new CommentRepliesThread(holderText.replyComments_recyclerView, context, collectionName, documentName,comment_id, contentTitle);
                    Thread thread = new Thread(repliesThread);
                    thread.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Old registrations are removed before new ones are added because the holder may
                // last have been bound to another comment. Without this, listeners for the
                // previous comment would keep writing counts and colors into this row.
                try {
                    removeRegistration(holderText.repliesRegistration);
                    removeRegistration(holderText.likesRegistration);
                    removeRegistration(holderText.likedRegistration);
                    // Set to null explicitly because the liked listener is only added again for a
                    // signed-in user. For a signed-out viewer the field then stays null instead of
                    // holding an already removed registration.
                    holderText.likedRegistration = null;
                    // Passing the Activity scopes the listener to it, so Firestore detaches it
                    // when that Activity stops. The divider shows only while the CommentReplies
                    // subcollection has at least one document.
                    holderText.repliesRegistration = getSnapshots().getSnapshot(position).getReference().collection("CommentReplies").addSnapshotListener((Activity) context, new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                        // A null value comes with an error, and the row is then left as it was.
                        if (value != null) {
                            Log.e("Size", "replies:" + value.size());
                            if(value.size()>0) {
                                holderText.commentLine.setVisibility(View.VISIBLE);
                                Log.e("Size", "LINE is visible");
                            }
                            else {
                                holderText.commentLine.setVisibility(View.GONE);
                                Log.e("Size", "LINE is GONE");
                            }
                        }
                    }
                });
                // The like count is the number of documents in the Likes subcollection, redrawn on
                // each change. Three like documents show "3", and removing one redraws it as "2".
                holderText.likesRegistration = getSnapshots().getSnapshot(position).getReference().collection("Likes").addSnapshotListener((Activity) context, new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                        if(value !=null) {
                            Log.e("Size", "replies:" + value.size());
                            holderText.heartCount.setText(""+value.size());
                        }
                    }
                });
                // Only a signed-in user has a like document to watch: the one in Likes keyed by
                // the current uid. If it exists, the label and heart take one color; if it does
                // not, they take the other.
                if(firebaseAuth.getCurrentUser()!=null) {
                    holderText.likedRegistration = getSnapshots().getSnapshot(position).getReference().collection("Likes").document(firebaseAuth.getCurrentUser().getUid().toString()).addSnapshotListener((Activity) context, new EventListener<DocumentSnapshot>() {
                        @Override
                        public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
                            if(value != null) {
                                if(value.exists()) {
                                    //NEED TO CHANGE COLOR
                                    holderText.likeText.setTextColor(Color.parseColor("#D81B60"));
                                    holderText.heartImage.setColorFilter(Color.parseColor("#D81B60"));
                                }
                                else {
                                    //NEED TO REVERT BACK
                                    holderText.likeText.setTextColor(Color.parseColor("#E3696969"));
                                    holderText.heartImage.setColorFilter(Color.parseColor("#E3696969"));
                                }
                            }
                        }
                    });
                }
                } catch (Exception e) {
                }
                break;
            // Runs the same steps as the text branch, except that no message text is set. Playback
            // state is not touched here; onViewRecycled resets it.
            case COMMENT_TYPE_MEDIA_AUDIO:
                CommentHolder_MEDIA_AUDIO holderAudio = (CommentHolder_MEDIA_AUDIO) holder;
                holderAudio.commenterName.setText(commenterName);
                if (firebaseAuth.getCurrentUser() != null) {
                    String currentUserUid = firebaseAuth.getCurrentUser().getUid();
                    // Same ownership rule as the text row: own comments show edit and delete, and
                    // all others show reply and report.
                    if (commenterId.equals(currentUserUid)) {
                        //THIS IS YOUR COMMENT
                        holderAudio.replyCommentLT.setVisibility(View.GONE);
                        holderAudio.reportCommentLT.setVisibility(View.GONE);
                        holderAudio.commentOptionsLT.setVisibility(View.VISIBLE);
                    } else {
                        //IT IS NOT YOUR COMMENT
                        holderAudio.commentOptionsLT.setVisibility(View.GONE);
                        holderAudio.replyCommentLT.setVisibility(View.VISIBLE);
                        holderAudio.reportCommentLT.setVisibility(View.VISIBLE);
                    }
                } else {
                    //USER NOT LOGGED IN VISIBILITY
                    holderAudio.commentOptionsLT.setVisibility(View.GONE);
                    holderAudio.replyCommentLT.setVisibility(View.VISIBLE);
                    holderAudio.reportCommentLT.setVisibility(View.VISIBLE);
                }
                try {
                    // Same edited-or-posted timestamp choice as the text row. A formatting failure
                    // leaves the previous text in place.
                    if(edited) {
                        String ago = new PrettyTime().format(model.getEditTimeStamp());
                        String edit = "수정, "+ago;
                        holderAudio.timestamp.setText(edit);
                    }
                    else {
                        String ago = new PrettyTime().format(model.getTimestamp());
                        holderAudio.timestamp.setText(ago);
                    }
                } catch (Exception e) {

                }
                try {
                    holderAudio.commenterImage.setImageURI(model.getCommenterUserImage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // As in the text branch, every bind starts a fresh replies thread for this
                    // row's nested list.
                    CommentRepliesThread repliesThread = new CommentRepliesThread(holderAudio.replyComments_recyclerView, context, collectionName, documentName,comment_id, contentTitle);
                    Thread thread = new Thread(repliesThread);
                    thread.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Previous registrations are dropped first so a recycled audio row stops
                    // showing the counts of the comment it held before.
                    removeRegistration(holderAudio.repliesRegistration);
                    removeRegistration(holderAudio.likesRegistration);
                    removeRegistration(holderAudio.likedRegistration);
                    holderAudio.likedRegistration = null;
                    // The divider follows whether this comment's CommentReplies subcollection has
                    // any documents.
                    holderAudio.repliesRegistration = getSnapshots().getSnapshot(position).getReference().collection("CommentReplies").addSnapshotListener((Activity) context, new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                        if (value != null) {
                            Log.e("Size", "replies:" + value.size());
                            if(value.size()>0) {
                                holderAudio.commentLine.setVisibility(View.VISIBLE);
                                Log.e("Size", "LINE is visible");
                            }
                            else {
                                holderAudio.commentLine.setVisibility(View.GONE);
                                Log.e("Size", "LINE is GONE");
                            }
                        }
                    }
                });
                // The heart count is the size of the Likes subcollection, updated live.
                holderAudio.likesRegistration = getSnapshots().getSnapshot(position).getReference().collection("Likes").addSnapshotListener((Activity) context, new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                        if(value !=null) {
                            Log.e("Size", "replies:" + value.size());
                            holderAudio.heartCount.setText(""+value.size());
                        }
                    }
                });
                // The liked color comes from whether the current user's document exists in Likes.
                // Signed-out viewers get no listener, so the colors from the previous bind remain.
                if(firebaseAuth.getCurrentUser()!=null) {
                    holderAudio.likedRegistration = getSnapshots().getSnapshot(position).getReference().collection("Likes").document(firebaseAuth.getCurrentUser().getUid().toString()).addSnapshotListener((Activity) context, new EventListener<DocumentSnapshot>() {
                        @Override
                        public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
                            if(value != null) {
                                if(value.exists()) {
                                    //NEED TO CHANGE COLOR
                                    holderAudio.likeText.setTextColor(Color.parseColor("#D81B60"));
                                    holderAudio.heartImage.setColorFilter(Color.parseColor("#D81B60"));
                                }
                                else {
                                    //NEED TO REVERT BACK
                                    holderAudio.likeText.setTextColor(Color.parseColor("#E3696969"));
                                    holderAudio.heartImage.setColorFilter(Color.parseColor("#E3696969"));
                                }
                            }
                        }
                    });
                }
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Accepts null so a first-time bind, or a signed-out bind that never set likedRegistration,
     * can pass its fields directly.
     */
    private void removeRegistration(ListenerRegistration registration) {
        if (registration != null) {
            registration.remove();
        }
    }

    /**
     * Returns an audio holder to its unloaded state before reuse, so the next play click loads the
     * new row's URL through Player. Clearing playPause ends any running progress loop. Text
     * holders keep their Firestore listeners here; those are replaced at their next bind.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof CommentHolder_MEDIA_AUDIO) {
            CommentHolder_MEDIA_AUDIO holderAudio = (CommentHolder_MEDIA_AUDIO) holder;
            holderAudio.playPause = false;
            holderAudio.intialStage = true;
            // reset drops the data source and returns the player to its idle state. That is why
            // intialStage goes back to true: only an idle player accepts a new source.
            holderAudio.mediaPlayer.reset();
            holderAudio.playAudio.setImageDrawable(context.getDrawable(R.drawable.play_arrow));
            holderAudio.audioProgress.setProgress(0);
            holderAudio.audioTime.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type is cast to int. A stored 1 maps to the text type and a 2 to the audio
        // type; anything else, such as a stored 3, maps to 0, the safety type.
        int commentType = (int) getSnapshots().get(position).getCommentType();
        switch (commentType) {
            case 1 : return COMMENT_TYPE_REGULAR_TEXT;
            case 2 : return COMMENT_TYPE_MEDIA_AUDIO;
            default : return COMMENT_ERROR_SAFETY_CALL; //SAFETY CALL MEANS THERE IS A PROBLEM TO FIND VIEWHOLDER CALL
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must be assigned before the holder constructors below run, because the audio holder's
        // constructor reads it to register its lifecycle observer.
        context = parent.getContext();
        switch (viewType) {
            case COMMENT_TYPE_REGULAR_TEXT:
                // attachToRoot is false because RecyclerView adds the row itself. Inflating
                // against the parent still applies its layout params.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.primary_comment_item, parent, false);
                return new CommentHolder_TEXT(view);
            case COMMENT_TYPE_MEDIA_AUDIO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.primary_comment_item_audio_variant, parent, false);
                return new CommentHolder_MEDIA_AUDIO(view);
            default:
                // Unknown types get the safety layout, so the RecyclerView receives a holder for
                // every view type.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.safety_comment, parent, false);
                return  new CommentHolder_SAFETY(view);
        }
    }

    /**
     * An inner, non-static class, so its click handlers can read the adapter's snapshots and
     * callback fields. The three ListenerRegistration fields belong to this holder and are
     * replaced on each bind.
     */
    public class CommentHolder_TEXT extends RecyclerView.ViewHolder {
        ImageView heartImage;
        TextView likeText;
        LinearLayout reportCommentLT;
        LinearLayout userLT;
        LinearLayout commentOptionsLT;
        TextView commentMessage;
        TextView commenterName;
        TextView heartCount;
        TextView timestamp;
        LinearLayout replyCommentLT;
        LinearLayout editCommentLT;
        LinearLayout likeCommentLT;
        LinearLayout deleteCommentLT;
        SimpleDraweeView commenterImage;
        RecyclerView replyComments_recyclerView;
        LinearLayout commentLine;
        ListenerRegistration repliesRegistration;
        ListenerRegistration likesRegistration;
        ListenerRegistration likedRegistration;

        public CommentHolder_TEXT(@NonNull View itemView) {
            super(itemView);
            reportCommentLT = itemView.findViewById(R.id.reportCommentLT);
            heartImage = itemView.findViewById(R.id.heartImage);
            likeText = itemView.findViewById(R.id.likeText);
            userLT = itemView.findViewById(R.id.userLT);
            commentOptionsLT = itemView.findViewById(R.id.commentOptionsLT);
            commentMessage = itemView.findViewById(R.id.commentMessage);
            commenterName = itemView.findViewById(R.id.commenterName);
            heartCount = itemView.findViewById(R.id.heartCount);
            timestamp = itemView.findViewById(R.id.timestamp);
            replyCommentLT = itemView.findViewById(R.id.replyCommentLT);
            editCommentLT = itemView.findViewById(R.id.editCommentLT);
            likeCommentLT = itemView.findViewById(R.id.likeCommentLT);
            deleteCommentLT = itemView.findViewById(R.id.deleteCommentLT);
            commenterImage = itemView.findViewById(R.id.userImage);
            replyComments_recyclerView = itemView.findViewById(R.id.replyComments_recyclerView);
            commentLine = itemView.findViewById(R.id.commentLine);
            // Every handler reads getAdapterPosition at click time rather than at bind time, so
            // the lookup follows later inserts and removals. NO_POSITION, returned while the row
            // is being removed or laid out, makes the click do nothing.
            reportCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && reportListener != null) {
                        CommentModel model = getSnapshots().get(position);
                        reportListener.ReportComment(model);
                    }
                }
            });
            likeCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && likeListener != null) {
                        // getPath gives the document's slash-separated path from the database
                        // root.
                        String documentPath = getSnapshots().getSnapshot(position).getReference().getPath();
                        likeListener.OnCommentLike(documentPath);
                    }
                }
            });
            userLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && viewProfileListener != null) {
                        String uid = getSnapshots().get(position).getCommenterUserId();
                        viewProfileListener.OnProfileView(uid);
                    }
                }
            });
            replyCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && replyListener != null) {
                        CommentModel model = getSnapshots().get(position);
                        // The parent id is taken from the snapshot's document id, not from the
                        // comment id field stored in the model.
                        String parent_id = getSnapshots().getSnapshot(position).getId();
                        replyListener.OnCommentReply(model,parent_id);
                    }
                }
            });
            deleteCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && deleteListener != null) {
                        String documentPath = getSnapshots().getSnapshot(position).getReference().getPath();
                        deleteListener.OnCommentDelete(documentPath);
                    }
                }
            });
            editCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && editListener != null) {
                        String documentPath = getSnapshots().getSnapshot(position).getReference().getPath();
                        // The message is read from the current snapshot, so the callback gets the
                        // latest stored text rather than what was shown at bind time.
                        String commentMessage = getSnapshots().get(position).getCommentMessage();
                        editListener.OnCommentEdit(documentPath,commentMessage);
                    }
                }
            });
        }
    }

    /**
     * Each audio holder owns one MediaPlayer, created with the holder and reused across binds;
     * onViewRecycled resets it. Its click handlers match the text holder's, plus a play/pause
     * toggle.
     */
    public class CommentHolder_MEDIA_AUDIO extends RecyclerView.ViewHolder {
        ImageView heartImage;
        TextView likeText;
        LinearLayout reportCommentLT;
        LinearLayout userLT;
        LinearLayout commentOptionsLT;
        TextView commenterName;
        TextView heartCount;
        TextView timestamp;
        LinearLayout replyCommentLT;
        LinearLayout editCommentLT;
        LinearLayout likeCommentLT;
        LinearLayout deleteCommentLT;
        SimpleDraweeView commenterImage;
        RecyclerView replyComments_recyclerView;
        LinearLayout commentLine;
        ListenerRegistration repliesRegistration;
        ListenerRegistration likesRegistration;
        ListenerRegistration likedRegistration;

        TextView audioTime;
        ImageView playAudio;
        ProgressBar audioProgress;

        private MediaPlayer mediaPlayer;
        /**
         * True while no source is loaded, so a play click starts a Player load instead of
         * resuming. Set false once a load succeeds and true again on completion or recycle.
         */
        private boolean intialStage = true;
        /**
         * volatile because MyThread reads it on its own thread while the main thread and callbacks
         * change it. True means playback is wanted.
         */
        private volatile boolean playPause;

        public CommentHolder_MEDIA_AUDIO(@NonNull View itemView) {
            super(itemView);
            heartImage = itemView.findViewById(R.id.heartImage);
            likeText = itemView.findViewById(R.id.likeText);
            reportCommentLT = itemView.findViewById(R.id.reportCommentLT);
            commentOptionsLT = itemView.findViewById(R.id.commentOptionsLT);
            commenterName = itemView.findViewById(R.id.commenterName);
            heartCount = itemView.findViewById(R.id.heartCount);
            timestamp = itemView.findViewById(R.id.timestamp);
            replyCommentLT = itemView.findViewById(R.id.replyCommentLT);
            editCommentLT = itemView.findViewById(R.id.editCommentLT);
            likeCommentLT = itemView.findViewById(R.id.likeCommentLT);
            deleteCommentLT = itemView.findViewById(R.id.deleteCommentLT);
            userLT = itemView.findViewById(R.id.userLT);
            commenterImage = itemView.findViewById(R.id.userImage);
            replyComments_recyclerView = itemView.findViewById(R.id.replyComments_recyclerView);
            commentLine = itemView.findViewById(R.id.commentLine);

            audioTime = itemView.findViewById(R.id.audioTime);
            playAudio = itemView.findViewById(R.id.playAudio);
            audioProgress = itemView.findViewById(R.id.audioProgress);

            mediaPlayer = new MediaPlayer();
            // Routes playback to the media volume stream. This is set once, before any source is
            // loaded.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Playback ends with the screen (an AppCompatActivity, see onCreateViewHolder): when it
            // is destroyed the player pauses, and clearing playPause ends the progress loop and
            // keeps a load that is still running from starting it.
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        playPause = false;
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                }
            });

            reportCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && reportListener != null) {
                        CommentModel commentModel = getSnapshots().get(position);
                        reportListener.ReportComment(commentModel);
                    }
                }
            });
            // Toggles on playPause. On play with nothing loaded, a Player task loads the URL and
            // starts playback when ready. With a loaded but paused player, it resumes and starts a
            // new progress loop. On pause, the player pauses and clearing the flag ends the loop.
            playAudio.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION) {
                        // The URL is read at click time from the current snapshot at this
                        // position.
                        String url = getSnapshots().get(position).getMediaURL();
                        if (!playPause) {
                            playAudio.setImageDrawable(context.getDrawable(R.drawable.pause));
                            if (intialStage) {
                                Player player = new Player();
                                player.execute(url);
                            } else {
                                // The isPlaying check keeps a second progress loop from starting
                                // while the player is already running.
                                if (!mediaPlayer.isPlaying()) {
                                    mediaPlayer.start();
                                    MyThread myThread;
                                    try {
                                        myThread = new MyThread();
                                        Thread thread = new Thread(myThread);
                                        thread.start();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Set after the load task is launched. onPostExecute runs later on
                            // this same main thread and starts playback only if the flag is still
                            // true, so a second click during the load cancels the start.
                            playPause = true;
                        } else {
                            // Pausing keeps the source loaded and intialStage false, so the next
                            // click resumes from the same position.
                            playAudio.setImageDrawable(context.getDrawable(R.drawable.play_arrow));
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                            playPause = false;
                        }
                    }
                }
            });
            likeCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && likeListener != null) {
                        String documentPath = getSnapshots().getSnapshot(position).getReference().getPath();
                        likeListener.OnCommentLike(documentPath);
                    }
                }
            });
            userLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && viewProfileListener != null) {
                        String uid = getSnapshots().get(position).getCommenterUserId();
                        viewProfileListener.OnProfileView(uid);
                    }
                }
            });
            replyCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && replyListener != null) {
                        CommentModel model = getSnapshots().get(position);
                        String parent_id = getSnapshots().getSnapshot(position).getId();
                        replyListener.OnCommentReply(model,parent_id);
                    }
                }
            });
            deleteCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && deleteListener != null) {
                        String documentPath = getSnapshots().getSnapshot(position).getReference().getPath();
                        deleteListener.OnCommentDelete(documentPath);
                    }
                }
            });
            editCommentLT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION && editListener != null) {
                        String documentPath = getSnapshots().getSnapshot(position).getReference().getPath();
                        String commentMessage = getSnapshots().get(position).getCommentMessage();
                        editListener.OnCommentEdit(documentPath,commentMessage);
                    }
                }
            });
        }

        /**
         * Converts milliseconds to minutes and seconds: 125000 gives 125 seconds and 2 minutes,
         * shown as "02:05". Minutes wrap at 60, so 3725000 also shows "02:05".
         */
        private String formatTime(int duration) {
            int milis = duration;
            int second = milis/1000;
            int min = second/60;
            int hour = min/60;
            return String.format("%02d:%02d",min%60,second%60);
        }

        /**
         * Loads audio off the main thread. doInBackground sets the source and blocks in prepare;
         * onPostExecute then runs on the main thread, starts playback if still wanted and fills
         * the duration views.
         */
        class Player extends AsyncTask<String, Integer, Boolean> {

            public Player() { }

            @Override
            protected Boolean doInBackground(String... strings) {
                Boolean prepared = false;
                try {
                    // strings[0] is the URL passed to execute. setDataSource is accepted only by
                    // an idle player, reached through a new player or after reset on recycle,
                    // completion or a failed load.
                    mediaPlayer.setDataSource(strings[0]);
                    // The callback comes on the looper of the thread that created the player, here
                    // the main thread, so it can touch views. Stopping and resetting means the
                    // next click reloads from the URL, which is why intialStage returns to true.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @SuppressLint("UseCompatLoadingForDrawables")
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            intialStage = true;
                            playPause = false;
                            playAudio.setImageDrawable(context.getDrawable(R.drawable.play_arrow));
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            audioProgress.setProgress(0);
                            audioTime.setVisibility(View.GONE);
                        }
                    });
                    // prepare blocks until the stream is ready, which is why this runs on the
                    // task's background thread.
                    mediaPlayer.prepare();
                    prepared = true;
                    // The progress loop starts before onPostExecute calls start. It runs only
                    // while playPause is true, so a pause click during the load makes it exit on
                    // its first check.
                    MyThread myThread;
                    try {
                        myThread = new MyThread();
                        Thread thread = new Thread(myThread);
                        thread.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }catch (IllegalArgumentException e) {
                    prepared = false;
                    e.printStackTrace();
                } catch (SecurityException e) {
                    prepared=false;
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    prepared=false;
                    e.printStackTrace();
                } catch (IOException e) {
                    prepared = false;
                    e.printStackTrace();
                }
                return prepared;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // A failed load clears playPause, restores the play icon and resets the player.
                // intialStage stays true, so the next click tries the load again.
                if (!aBoolean) {
                    playPause = false;
                    playAudio.setImageDrawable(context.getDrawable(R.drawable.play_arrow));
                    mediaPlayer.reset();
                    return;
                }
                // playPause is false here only if the user tapped pause during the load. The
                // player then stays prepared but not started, and intialStage becoming false makes
                // the next click resume it with start.
                if (playPause) {
                    mediaPlayer.start();
                }
                // The duration in milliseconds becomes the progress bar's maximum. MyThread writes
                // progress in the same unit, so a position of 30000 against a max of 90000 fills a
                // third.
                int duration = mediaPlayer.getDuration();
                String timeText = formatTime(duration);
                audioTime.setText(timeText);
                audioProgress.setMax(duration);
                audioTime.setVisibility(View.VISIBLE);
                intialStage = false;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                // Only logs the value it receives.
                super.onProgressUpdate(values);
                Log.e("ONPROGRESS_UPDATE", "MEDIA IS PLAYING : "+values[0]);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }
        // Keeps the progress bar and remaining time updated while playback is active
        class MyThread extends Thread {
            /**
             * Logs the player's position at creation, which on a first load is taken before
             * playback starts.
             */
            public MyThread() {
                int position = mediaPlayer.getCurrentPosition();
                Log.e("AUDIO_PROGRESS", ""+position);
            }
            @Override
            public void run() {
                // The loop runs until playPause turns false through a pause click, completion or
                // the end of the screen. Progress is set straight from this thread, while the text
                // is posted to the main looper because a TextView is updated on the UI thread. The
                // label shows remaining time, duration minus position: 90000 and 30000 ms give
                // "01:00". A turn every 100 ms keeps the posts from flooding the main looper.
                while (playPause) {
                    audioProgress.setProgress(mediaPlayer.getCurrentPosition());
                    String time = formatTime(mediaPlayer.getDuration()-mediaPlayer.getCurrentPosition());
                    // Each turn creates a Handler on the main looper to post the text update.
                    Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            audioTime.setText(time);
                        }
                    });
                    try {
                        // An interrupt ends the loop at once, with no further progress update.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Holds the fallback layout and has no bound views or click handlers, so binding does nothing
     * for it.
     */
    public class CommentHolder_SAFETY extends RecyclerView.ViewHolder {

        public CommentHolder_SAFETY(@NonNull View itemView) {
            super(itemView);
        }
    }
}

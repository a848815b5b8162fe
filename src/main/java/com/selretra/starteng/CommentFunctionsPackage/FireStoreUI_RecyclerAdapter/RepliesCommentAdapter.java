/*
 * Binds each reply document of a Firestore query to a reply row and routes the row's buttons to
 * the caller's listeners. onCreateViewHolder inflates the row and records the parent's context.
 * onBindViewHolder later casts that context to an Activity to scope two live listeners per row:
 * one for the like count and one for the viewer's own like. Each holder sets its click handlers
 * once and reads the row's current position only at tap time. A handler passes a document path,
 * the model, or both, and a listener that was never set drops the tap.
 */
package com.selretra.starteng.CommentFunctionsPackage.FireStoreUI_RecyclerAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.CommentFunctionsPackage.CommentModel;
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

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Firestore-backed list of the replies under one comment. It binds like FirstCommentAdapter's text
 * items, but a reply has no nested replies of its own: replying to a reply lands in the same
 * CommentReplies list.
 */
public class RepliesCommentAdapter extends FirestoreRecyclerAdapter<CommentModel, RecyclerView.ViewHolder> {

    /**
     * Taken from the parent of the most recently created holder; binding casts it to Activity, so
     * the list must be shown inside an activity context.
     */
    Context context;
    private FirebaseAuth firebaseAuth;

    //OPTION LISTENERS
    public interface OnCommentReplyLister {
        /**
         * Gets both the tapped reply's model and its document path.
         */
        void OnCommentReply(CommentModel model, String documentPath);
    }     OnCommentReplyLister replyListener;
    /**
     * All these setters share one name and are told apart by argument type. Each keeps a single
     * listener, and a later call replaces it.
     */
    public void setOnItemClickListener(OnCommentReplyLister listener) {
        this.replyListener = listener;
    }
    public interface OnCommentLikeListener {
        void OnCommentLike(String documentPath);
    }     OnCommentLikeListener likeListener;
    public void setOnItemClickListener(OnCommentLikeListener listener) {
        this.likeListener = listener;
    }
    public interface OnCommentEditListener {
        void OnCommentEdit(String documentPath, String commentMessage);
    }     OnCommentEditListener editListener;
    public void setOnItemClickListener(OnCommentEditListener listener) {
        this.editListener = listener;
    }
    public interface OnCommentDeleteListener {
        void OnCommentDelete(String documentPath);
    }     OnCommentDeleteListener deleteListener;
    public void setOnItemClickListener(OnCommentDeleteListener listener) {
        this.deleteListener = listener;
    }
    public interface OnProfileViewClickListener {
        /**
         * user_id is the tapped reply's commenter id.
         */
        void OnProfileView(String user_id);
    }     OnProfileViewClickListener viewProfileListener;
    public void setOnItemClickListener(OnProfileViewClickListener listener) {
        this.viewProfileListener = listener;
    }
    public interface OnReportCommentListener {
        /**
         * Gets the whole model rather than a path.
         */
        void ReportComment(CommentModel model);
    }     OnReportCommentListener reportListener;
    public void setOnItemClickListener(OnReportCommentListener listener) {
        this.reportListener = listener;
    }

    public RepliesCommentAdapter(@NonNull FirestoreRecyclerOptions<CommentModel> options) {
        super(options);
        // The auth instance is read again on each bind, so the author check follows whoever is
        // signed in at that moment.
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull CommentModel model) {
        ReplyHolder holder = (ReplyHolder) viewHolder;
        holder.commenterName.setText(model.getNickName());
        // replyingTo is written only on replies: the nickname of the person replied to.
        String replyingTo = model.getReplyingTo();
        // Besides null and empty, the literal text "null" also counts as no target; with
        // replyingTo "abc" and message "hi", the row shows "@abc hi".
        if (replyingTo != null && !TextUtils.isEmpty(replyingTo) && !replyingTo.equals("null")) {
            holder.commentMessage.setText("@" + replyingTo + " " + model.getCommentMessage());
        } else {
            holder.commentMessage.setText(model.getCommentMessage());
        }

        // The author sees edit/delete; anyone else, signed in or not, sees reply and report.
        if (firebaseAuth.getCurrentUser() != null && firebaseAuth.getCurrentUser().getUid().equals(model.getCommenterUserId())) {
            // Each branch sets all three groups, so a recycled row never keeps the previous row's
            // buttons.
            holder.replyCommentLT.setVisibility(View.GONE);
            holder.reportCommentLT.setVisibility(View.GONE);
            holder.commentOptionsLT.setVisibility(View.VISIBLE);
        } else {
            holder.commentOptionsLT.setVisibility(View.GONE);
            holder.replyCommentLT.setVisibility(View.VISIBLE);
            holder.reportCommentLT.setVisibility(View.VISIBLE);
        }
        // Any exception while formatting, such as a missing time, is swallowed and leaves the
        // timestamp text as it was.
        try {
            if (model.isEdited()) {
                // An edited reply shows its edit time with the "수정, " prefix instead of its
                // creation time.
                holder.timestamp.setText("수정, " + new PrettyTime().format(model.getEditTimeStamp()));
            } else {
                holder.timestamp.setText(new PrettyTime().format(model.getTimestamp()));
            }
        } catch (Exception e) {

        }
        try {
            holder.commenterImage.setImageURI(model.getCommenterUserImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Activity-scoped, as in FirstCommentAdapter: the count is the size of Likes and the
            // viewer's own like (Likes/{uid}) tints the heart.
            if (holder.likesRegistration != null) {
                // Holders are reused for other positions, so the previous row's listeners are
                // removed first; otherwise they would keep writing that row's count and color into
                // this one.
                holder.likesRegistration.remove();
                holder.likesRegistration = null;
            }
            if (holder.myLikeRegistration != null) {
                holder.myLikeRegistration.remove();
                holder.myLikeRegistration = null;
            }
            // Passing the Activity makes Firestore detach the listener when that activity stops.
            holder.likesRegistration = getSnapshots().getSnapshot(position).getReference().collection("Likes").addSnapshotListener((Activity) context, new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                    if (value != null) {
                        // Prefixing "" turns the count into text, so three like documents show
                        // "3"; an event with a null value changes nothing.
                        holder.heartCount.setText("" + value.size());
                    }
                }
            });
            // Signed-out viewers get no own-like listener, so the heart's color is not set for
            // them here.
            if (firebaseAuth.getCurrentUser() != null) {
                holder.myLikeRegistration = getSnapshots().getSnapshot(position).getReference().collection("Likes").document(firebaseAuth.getCurrentUser().getUid()).addSnapshotListener((Activity) context, new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
                        if (value != null) {
                            // A Likes document under the viewer's uid means the viewer liked the
                            // reply, shown in pink; with no such document the heart is gray.
                            if (value.exists()) {
                                holder.likeText.setTextColor(Color.parseColor("#D81B60"));
                                holder.heartImage.setColorFilter(Color.parseColor("#D81B60"));
                            } else {
                                holder.likeText.setTextColor(Color.parseColor("#E3696969"));
                                holder.heartImage.setColorFilter(Color.parseColor("#E3696969"));
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten on every holder creation; the holders of one list share the same parent
        // context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reply_comment_item, parent, false);
        return new ReplyHolder(view);
    }

    /**
     * Holds one row's views plus the two like registrations that onBindViewHolder replaces on each
     * bind.
     */
    public class ReplyHolder extends RecyclerView.ViewHolder {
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
        /**
         * Null until the first bind, then replaced on every bind.
         */
        ListenerRegistration likesRegistration;
        ListenerRegistration myLikeRegistration;

        /**
         * Click listeners are attached once here rather than in onBindViewHolder, so they find the
         * row through getAdapterPosition instead of a bound position.
         */
        public ReplyHolder(@NonNull View itemView) {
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

            // Positions are read at click time; NO_POSITION and a missing listener drop the tap.
            reportCommentLT.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && reportListener != null) {
                    // getSnapshots().get converts the document at that position into a
                    // CommentModel.
                    reportListener.ReportComment(getSnapshots().get(position));
                }
            });
            likeCommentLT.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && likeListener != null) {
                    // Only the reply's path is passed for a like, the same as for delete below.
                    likeListener.OnCommentLike(getSnapshots().getSnapshot(position).getReference().getPath());
                }
            });
            userLT.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && viewProfileListener != null) {
                    viewProfileListener.OnProfileView(getSnapshots().get(position).getCommenterUserId());
                }
            });
            replyCommentLT.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && replyListener != null) {
                    replyListener.OnCommentReply(getSnapshots().get(position), getSnapshots().getSnapshot(position).getReference().getPath());
                }
            });
            deleteCommentLT.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && deleteListener != null) {
                    deleteListener.OnCommentDelete(getSnapshots().getSnapshot(position).getReference().getPath());
                }
            });
            editCommentLT.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && editListener != null) {
                    editListener.OnCommentEdit(getSnapshots().getSnapshot(position).getReference().getPath(), getSnapshots().get(position).getCommentMessage());
                }
            });
        }
    }
}

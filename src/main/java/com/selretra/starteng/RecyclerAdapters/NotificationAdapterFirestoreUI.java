/*
 * Shows Firestore notification records in a RecyclerView and picks one of several row layouts from
 * each record's notification type string. getItemViewType returns the hash of that string and also
 * stores the position in itemPosition. onCreateViewHolder then reads the position last stored
 * there, not its viewType argument, looks up that record's type again and maps it to a layout.
 * onBindViewHolder fills in the title, an optional image, the HTML body, the date and the read or
 * unread markers. Plain taps go to the listener set with setOnItemClickListener, and long presses
 * and the more-options icon go to the one set with moreOptionsClick; each gets the record and its
 * Firestore document reference.
 */
package com.selretra.starteng.RecyclerAdapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selretra.starteng.ModelClasses.NotificationsModel;
import com.selretra.starteng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentReference;

import java.text.SimpleDateFormat;

public class NotificationAdapterFirestoreUI extends FirestoreRecyclerAdapter<NotificationsModel,RecyclerView.ViewHolder> {
    /**
     * These codes are compared with the record's type string, and onCreateViewHolder maps "1" to
     * 0, "3" to 1, "4" to 2, "2" to 3, "5" to 4 and "6" to 5.
     */
    public static final String NOTIFICATION_TYPE_CONTENT = "1";
    public static final String NOTIFICATION_TYPE_COMMENT_REPLY = "2";
    public static final String NOTIFICATION_TYPE_AD = "3";
    public static final String NOTIFICATION_TYPE_EVENT = "4";
    public static final String NOTIFICATION_TYPE_ANNOUNCEMENT = "5";
    public static final String NOTIFICATION_TYPE_ANNOUNCEMENT_REPLY = "6";

    Context context;
    /**
     * Holds a position shared by two calls: getItemViewType writes it and onCreateViewHolder reads
     * it to find the record whose layout it builds.
     */
    int itemPosition;

    /**
     * Gets long presses and more-options taps; while it is null, those gestures do nothing.
     */
    onMoreOptionsClickListener moreOptionsClickListener;
    /**
     * Gets plain row taps; while it is null, taps are ignored.
     */
    OnNotificationClickListener viewNotificationListener;



    /**
     * The options carry the query and the parser for NotificationsModel, and the base adapter
     * keeps the parsed records in getSnapshots(), which every lookup here reads.
     */
    public NotificationAdapterFirestoreUI(@NonNull FirestoreRecyclerOptions<NotificationsModel> options) {
        super(options);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // itemPosition is recorded by getItemViewType, so the layout follows that item's notification type
        String type = getSnapshots().get(itemPosition).getNotificationType();
        // Stays -1 when the type matches none of the six codes, which sends the second switch to
        // its default branch.
        int viewType2 = -1;
        // A switch on a String throws NullPointerException if the record has no notification type.
        switch (type){
            case NOTIFICATION_TYPE_CONTENT:
                viewType2 = 0;
                break;

            case NOTIFICATION_TYPE_AD:
                viewType2 = 1;
                break;

            case NOTIFICATION_TYPE_EVENT:
                viewType2 = 2;
                break;

            case NOTIFICATION_TYPE_COMMENT_REPLY:
                viewType2 = 3;
                break;

            case NOTIFICATION_TYPE_ANNOUNCEMENT:
                viewType2 = 4;
                break;

            case NOTIFICATION_TYPE_ANNOUNCEMENT_REPLY:
                viewType2 = 5;
                break;

        }

        // Type "6" gives 5, which has no case of its own, so it falls to default and inflates
        // notification_item_6, and so does an unknown type (-1). Every branch builds the same
        // holder, so each layout needs the view ids that the holder looks up.
        switch (viewType2){
            case 0:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_0,parent,false);
                return new NotificationsContentHolder(view);
            }
            case 1:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_1,parent,false);
                return new NotificationsContentHolder(view);

            }
            case 2:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_2,parent,false);
                return new NotificationsContentHolder(view);

            }
            case 3:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_3,parent,false);
                return new NotificationsContentHolder(view);
            }
            case 4:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_4,parent,false);
                return new NotificationsContentHolder(view);
            }
            default:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_6,parent,false);
                return new NotificationsContentHolder(view);
            }
        }

    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull NotificationsModel model) {

        // This cast holds because onCreateViewHolder returns only NotificationsContentHolder.
        NotificationsContentHolder notificationsContentHolder = (NotificationsContentHolder) holder;
        notificationsContentHolder.notifTitle.setText(model.getNotificationTitle());


        if(model != null){
            // An empty URL hides both the image and its card so the row collapses. A non-empty one
            // shows both again, which undoes a hide left on a reused holder.
            if(!model.getNotificationImageURL().isEmpty()){
                notificationsContentHolder.notifImage.setVisibility(View.VISIBLE);
                notificationsContentHolder.cardImage.setVisibility(View.VISIBLE);
                notificationsContentHolder.notifImage.setImageURI(model.getNotificationImageURL());
            }else{
                notificationsContentHolder.notifImage.setVisibility(View.GONE);
                notificationsContentHolder.cardImage.setVisibility(View.GONE);
            }
        }

        // Html.fromHtml turns the message markup into styled text. If it throws, the stack trace
        // is printed and the body keeps the text it had before.
        try {
            notificationsContentHolder.notifBody.setText(Html.fromHtml(model.getHtml_message()));
        }catch (Exception e){
            e.printStackTrace();
        }


        try {
            // The pattern gives a four-digit year, two-digit month and two-digit day joined by
            // hyphens. If format rejects the value, for example null, the exception is swallowed
            // and the old timestamp text stays.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String strDate = sdf.format(model.getTimestamp());
            notificationsContentHolder.timestamp.setText(strDate);
        }catch (Exception e){

        }

        // An unread record (isRead() false) shows the highlight and unReadLine and hides readLine;
        // a read one does the reverse. All three are set on both paths so a reused holder carries
        // no stale state.
        if(!model.isRead()){
            notificationsContentHolder.unReadHighLight.setVisibility(View.VISIBLE);
            notificationsContentHolder.unReadLine.setVisibility(View.VISIBLE);
            notificationsContentHolder.readLine.setVisibility(View.GONE);
        }
        else
        {
            notificationsContentHolder.unReadHighLight.setVisibility(View.GONE);
            notificationsContentHolder.unReadLine.setVisibility(View.GONE);
            notificationsContentHolder.readLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view type follows the item's notification type, so RecyclerView only reuses a holder
     * for rows of the same type. This call also records the position that onCreateViewHolder
     * reads next.
     */
    @Override
    public int getItemViewType(int position) {
        this.itemPosition = position;
        // For a one-character code the hash is the character's value, so "1" gives 49 and "2"
        // gives 50, and each code gets its own view type.
        return getSnapshots().get(position).getNotificationType().hashCode();
    }


    private class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View view){
            super(view);

        }

    }

    /**
     * Holds one row's views, looked up once when the holder is built, and connects its three
     * gestures to the adapter's listener fields. Those fields are read at click time, so a
     * listener set after the rows exist still takes effect.
     */
    class NotificationsContentHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView notifImage;
        ImageView moreOptions;
        TextView notifBody,notifTitle,timestamp;
        RelativeLayout unReadHighLight;
        CardView cardImage;
        View readLine,unReadLine;


        public NotificationsContentHolder(@NonNull View itemView) {
            super(itemView);

            notifImage = itemView.findViewById(R.id.notifImage);
            moreOptions = itemView.findViewById(R.id.moreOptions);
            notifBody = itemView.findViewById(R.id.notifBody);
            notifTitle = itemView.findViewById(R.id.notifTitle);
            unReadHighLight = itemView.findViewById(R.id.unReadHighLight);
            timestamp = itemView.findViewById(R.id.timestamp);
            cardImage = itemView.findViewById(R.id.cardImage);
            readLine = itemView.findViewById(R.id.readLine);
            unReadLine = itemView.findViewById(R.id.unReadLine);



            // Returning true consumes the long press even when no listener is set, so the plain
            // click handler does not fire as well.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    int positon = getAdapterPosition();
                    // NO_POSITION means the row is being removed or is waiting for layout after a
                    // data change; skipping it keeps -1 away from getSnapshots().
                    if(positon != RecyclerView.NO_POSITION && moreOptionsClickListener != null){

                        // The listener gets the parsed record together with the reference of the
                        // same snapshot, so it can address that document in Firestore.
                        moreOptionsClickListener.OnNotificationView(getSnapshots().get(getAdapterPosition()),getSnapshots().getSnapshot(getAdapterPosition()).getReference());

                    }
                    return true;
                }
            });


            // The more-options icon reports to the same listener as a long press.
            moreOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int positon = getAdapterPosition();
                    if(positon != RecyclerView.NO_POSITION && moreOptionsClickListener != null){

                        moreOptionsClickListener.OnNotificationView(getSnapshots().get(getAdapterPosition()),getSnapshots().getSnapshot(getAdapterPosition()).getReference());

                    }


                }
            });


            // Plain taps use the separate listener set by setOnItemClickListener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int positon = getAdapterPosition();
                    if(positon != RecyclerView.NO_POSITION && viewNotificationListener != null){

                        viewNotificationListener.OnNotificationView(getSnapshots().get(getAdapterPosition()),getSnapshots().getSnapshot(getAdapterPosition()).getReference());

                    }
                }
            });

        }

    }





    public interface OnNotificationClickListener {
        void OnNotificationView(NotificationsModel notificationsModel, DocumentReference notiication_reference);
    }


    /**
     * Replaces any earlier tap listener; passing null turns tap reporting off.
     */
    public void setOnItemClickListener(OnNotificationClickListener onNotificationClickListener) {
        this.viewNotificationListener = onNotificationClickListener;
    }



    /**
     * Has the same signature as OnNotificationClickListener but serves long presses and the
     * more-options icon.
     */
    public interface onMoreOptionsClickListener {
        void OnNotificationView(NotificationsModel notificationsModel, DocumentReference notiication_reference);
    }

    /**
     * Replaces any earlier listener for long presses and the more-options icon; passing null turns
     * both off.
     */
    public void moreOptionsClick(onMoreOptionsClickListener moreOptionsClickListener){
        this.moreOptionsClickListener = moreOptionsClickListener;
    }
}

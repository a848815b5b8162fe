/*
 * Shows a full-screen dialog where the signed-in user reports a comment by choosing one of five
 * reasons, then saves the report to the Firestore "Reports" collection. The comment arrives as
 * JSON under the "JSON" argument, and Gson parses it into a CommentModel whose fields are copied
 * into the report. The five option rows, their circle icons and their labels sit in three parallel
 * lists. Tapping a row calls selectMenu, which stores that row's label in reportCriteria and
 * recolors the rows. Submit needs reportCriteria to be set, swaps the form card for the processing
 * card, and shows the success card once the write succeeds.
 */
package com.selretra.starteng.Dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.cardview.widget.CardView;

import com.selretra.starteng.CommentFunctionsPackage.CommentModel;
import com.selretra.starteng.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ReportCommentDialog extends AppCompatDialogFragment {
    TextView reportSubmit,close;
    CardView succesLT,mainLT,processingLT;
    
    /**
     * circleList, textList and layoutList are parallel: index n in each list refers to the same
     * option row. selectMenu relies on all three holding exactly five entries in the same order.
     */
    ArrayList<ImageView> circleList = new ArrayList<>();
    ArrayList<TextView> textList =new ArrayList<>();
    ArrayList<LinearLayout> layoutList =new ArrayList<>();

    /**
     * Null until an option row is tapped. It then holds the visible label text of the chosen row,
     * which is written as the "reportCriteria" field. The submit handler will not write anything
     * while it is null.
     */
    String reportCriteria =null;

    public ReportCommentDialog() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
 @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_comment,container);

        // Without arguments no views are bound and no listeners are attached, so the inflated
        // layout is returned as it is.
        if (getArguments() != null){
            String modelJson = getArguments().getString("JSON");
            // commentModel is captured by the submit listener, so the report is built from this
            // parsed copy, not from anything read at submit time.
            CommentModel commentModel =new Gson().fromJson(modelJson,CommentModel.class);

            reportSubmit = view.findViewById(R.id.reportSubmit);
            close = view.findViewById(R.id.close);

            succesLT = view.findViewById(R.id.succesLT);
            mainLT  = view.findViewById(R.id.mainLT);
            processingLT  = view.findViewById(R.id.processingLT);


                    // Order matters here: image_1 to image_5 become indices 0 to 4 and line up
                    // with text_n and option_n below.
                    circleList.add((ImageView) view.findViewById(R.id.image_1));
                    circleList.add((ImageView) view.findViewById(R.id.image_2));
                    circleList.add((ImageView) view.findViewById(R.id.image_3));
                    circleList.add((ImageView) view.findViewById(R.id.image_4));
                    circleList.add((ImageView) view.findViewById(R.id.image_5));
                    
                     textList.add((TextView) view.findViewById(R.id.text_1));
                     textList.add((TextView) view.findViewById(R.id.text_2));
                     textList.add((TextView) view.findViewById(R.id.text_3));
                     textList.add((TextView) view.findViewById(R.id.text_4));
                     textList.add((TextView) view.findViewById(R.id.text_5));

                    layoutList.add((LinearLayout) view.findViewById(R.id.option_1));
                    layoutList.add((LinearLayout) view.findViewById(R.id.option_2));
                    layoutList.add((LinearLayout) view.findViewById(R.id.option_3));
                    layoutList.add((LinearLayout) view.findViewById(R.id.option_4));
                    layoutList.add((LinearLayout) view.findViewById(R.id.option_5));
                    
           
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, where a plain dismiss would throw.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissAllowingStateLoss();
                }
            });


            reportSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If no reason has been picked, a red toast is shown and the form stays open.
                    // The getActivity check avoids showing a toast from a detached fragment.
                    if (reportCriteria == null){
                        if (getActivity() !=null){
                            Toasty.custom(getActivity(),"신고 내용을 선택해주세요",getActivity().getDrawable(R.drawable.info_circle),getActivity().getColor(R.color.red),getActivity().getColor(R.color.white),Toasty.LENGTH_LONG,true,true).show();
                        }

                    } else{

                        // The reporter's UID is written into the report, so submission only goes
                        // ahead with a signed-in user. With no user, the tap changes nothing.
                        if (FirebaseAuth.getInstance().getCurrentUser() !=null){

                            // The form is hidden behind the processing card until the write either
                            // succeeds or fails.
                            mainLT.setVisibility(View.GONE);
                            processingLT.setVisibility(View.VISIBLE);

                            // A random UUID has its hyphens removed, so a 36-character value
                            // becomes 32 hex characters. The same value serves as the document ID
                            // and as the "reportCase_ID" field, so the report can be found by
                            // either one.
                            String caseId = UUID.randomUUID().toString().replace("-","");

                            Map<String, Object> reportMap = new HashMap<>();
                            reportMap.put("userID",commentModel.getCommenterUserId());
                            reportMap.put("userName",commentModel.getNickName());
                            reportMap.put("userImage",commentModel.getCommenterUserImage());
                            // The server sets this timestamp when it applies the write, so the
                            // device clock plays no part.
                            reportMap.put("timestamp",FieldValue.serverTimestamp());
                            reportMap.put("commentMessage",commentModel.getCommentMessage());
                            reportMap.put("mediaURL",commentModel.getMediaURL());
                            // collectionOrigin and documentOrigin record where the reported
                            // comment is stored, so the report can point back to it.
                            reportMap.put("collectionOrigin",commentModel.getCollectionName());
                            reportMap.put("documentOrigin",commentModel.getDocumentId());
                            reportMap.put("reportCase_ID",caseId);
                            reportMap.put("reportCriteria",reportCriteria);
                            reportMap.put("reporterUserID", FirebaseAuth.getInstance().getCurrentUser().getUid());

                            // set() writes the whole map to the document named caseId, creating it
                            // or replacing any document that already has that ID.
                            FirebaseFirestore.getInstance().collection("Reports").document(caseId).set(reportMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // After a successful write, only the success card stays
                                    // visible. The dialog stays open until the user closes it.
                                    processingLT.setVisibility(View.GONE);
                                    succesLT.setVisibility(View.VISIBLE);
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // A failed write brings the form back so the report can be sent again.
                                    processingLT.setVisibility(View.GONE);
                                    mainLT.setVisibility(View.VISIBLE);
                                    if (getActivity() !=null){
                                        Toasty.custom(getActivity(),"잠시후 다시 시도해주세요!",getActivity().getDrawable(R.drawable.info_circle),getActivity().getColor(R.color.red),getActivity().getColor(R.color.white),Toasty.LENGTH_LONG,true,true).show();
                                    }
                                }
                            });
                        }
                    }
                }
            });


            // Each row passes its own fixed index, so tapping option_n selects entry n-1 of the
            // parallel lists.
            layoutList.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectMenu(0);
                }
            });
            layoutList.get(1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectMenu(1);
                }
            });
            layoutList.get(2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectMenu(2);
                }
            });
            layoutList.get(3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectMenu(3);
                }
            });
            layoutList.get(4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectMenu(4);
                }
            });

        }


        return view;
    }

    /**
     * Loops over indices 0 to 4: index i gets red text and icon and its label is stored, while
     * every other index is reset to dark grey, so only one row looks selected. For example,
     * selectMenu(2) stores text_3's label and greys rows 0, 1, 3 and 4. A later tap replaces the
     * stored label.
     */
    private void selectMenu(int i) {

        for (int x = 0; x <= 4; x++) {

            if (x == i){
              reportCriteria  = textList.get(x).getText().toString();
                textList.get(x).setTextColor(Color.parseColor("#F44336"));
                circleList.get(x).setColorFilter(Color.parseColor("#F44336"));

            } else{
                textList.get(x).setTextColor(Color.parseColor("#333333"));
                circleList.get(x).setColorFilter(Color.parseColor("#333333"));
            }

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the dialog's content is set, which happens after this
        // method returns. It removes the title bar.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

                // The window exists by onStart. Making it fill the screen and removing its
                // background leaves the layout's own cards to form the visible dialog.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(null);

        }
    }



}

package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.valteza.videofilter.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

// getClickData inflates the collage layout for a chosen position, adds it to the container,
// looks up its frames and registers the click listeners on the frame layouts.
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener{

    /**
     * Container for every collage that getClickData inflates. addView is called on it with no null
     * check, so it must be assigned before the first call.
     */
    RelativeLayout addViewLayout;
    /**
     * Root view of the collage inflated by the latest matching call to getClickData. All slot
     * lookups search only inside it.
     */
    View collageView;

    /**
     * Slot fields are numbered to match the layout ids: frameLayN comes from mcfN, frameImageN
     * from imgN and frameVideoN from vvN. A call leaves the slots above its layout's count
     * untouched. For example, after tag 5 (six slots) and then tag 0 (two slots), frameLay3 to
     * frameLay6 still refer to views inside the six-slot collage. A slot that no call has reached
     * stays null.
     */
    FrameLayout frameLay1;
    ImageView frameImage1;
    ScalableVideoView frameVideo1;
    FrameLayout frameLay2;
    ImageView frameImage2;
    ScalableVideoView frameVideo2;
    FrameLayout frameLay3;
    ImageView frameImage3;
    ScalableVideoView frameVideo3;
    FrameLayout frameLay4;
    ImageView frameImage4;
    ScalableVideoView frameVideo4;
    FrameLayout frameLay5;
    ImageView frameImage5;
    ScalableVideoView frameVideo5;
    FrameLayout frameLay6;
    ImageView frameImage6;
    ScalableVideoView frameVideo6;

    /**
     * Chooses the collage layout whose resource number is tag plus one. For example, tag 0 loads
     * multiple_collage_1 and tag 45 loads multiple_collage_46. A tag below 0 or above 45 matches
     * no branch, so nothing is inflated or added and every field keeps its earlier value. Each
     * layout has between two and six slots, and a call reassigns only the slots its layout has.
     */
    public void getClickData(int tag) {
        if (tag == 0) {
            // Tag 0 loads multiple_collage_1, which has two slots and so must define mcf1, img1,
            // vv1, mcf2, img2 and vv2. The activity's own inflater applies the activity's theme to
            // the inflated views.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the layout_ attributes on the layout's top element are not applied
            // when it is inflated. The addView call below then gives the view RelativeLayout's
            // default params, which wrap content in both directions.
            collageView = inflater.inflate(R.layout.multiple_collage_1, null);
            // Each call adds one more child to addViewLayout and this method removes none. The
            // newest collage is therefore the last child and is drawn above any collage added
            // earlier.
            addViewLayout.addView(collageView);

            // Each lookup searches only inside collageView, so every layout can reuse the same
            // mcf, img and vv ids. The casts need mcfN to be a FrameLayout, imgN an ImageView and
            // vvN a ScalableVideoView. A view of another type throws ClassCastException, and a
            // missing id leaves the field null.
            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);

            // Every frame shares this activity as its listener, so onClick receives the tapped
            // FrameLayout as its View argument and must tell the slots apart from it. If the
            // layout lacks an mcf id, findViewById returns null and this call throws
            // NullPointerException. Only the frame layouts get a listener here; the image and
            // video views found above get none.
            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
        } else if (tag == 1) {
            // Tag 1 loads multiple_collage_2, which needs the same two slots as tag 0. Slots 3 to
            // 6 keep whatever an earlier call left in them.
            LayoutInflater inflater2 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater2.inflate(R.layout.multiple_collage_2, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
        } else if (tag == 2) {
            // Tag 2 loads multiple_collage_3, which has three slots, so mcf3, img3 and vv3 must
            // exist as well. Slots 4 to 6 are not reassigned.
            LayoutInflater inflater3 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater3.inflate(R.layout.multiple_collage_3, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 3) {
            // Tag 3 loads multiple_collage_4, which has three slots. Slots 4 to 6 keep their
            // earlier values.
            LayoutInflater inflater4 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater4.inflate(R.layout.multiple_collage_4, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 4) {
            // Tag 4 loads multiple_collage_5, the only layout before tag 12 with exactly four
            // slots. Slots 5 and 6 are not reassigned.
            LayoutInflater inflater5 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater5.inflate(R.layout.multiple_collage_5, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 5) {
            // Tag 5 loads multiple_collage_6, which has six slots. Only this branch and tag 6
            // assign frameLay6, frameImage6 and frameVideo6.
            LayoutInflater inflater6 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater6.inflate(R.layout.multiple_collage_6, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);
            frameLay6 = (FrameLayout) collageView.findViewById(R.id.mcf6);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);
            frameImage6 = (ImageView) collageView.findViewById(R.id.img6);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);
            frameVideo6 = (ScalableVideoView) collageView.findViewById(R.id.vv6);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
            frameLay6.setOnClickListener(this);
        } else if (tag == 6) {
            // Tag 6 loads multiple_collage_7, which has six slots like tag 5. Every slot field is
            // reassigned, so no value from an earlier call remains in any slot.
            LayoutInflater inflater7 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater7.inflate(R.layout.multiple_collage_7, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);
            frameLay6 = (FrameLayout) collageView.findViewById(R.id.mcf6);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);
            frameImage6 = (ImageView) collageView.findViewById(R.id.img6);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);
            frameVideo6 = (ScalableVideoView) collageView.findViewById(R.id.vv6);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
            frameLay6.setOnClickListener(this);
        } else if (tag == 7) {
            // Tag 7 loads multiple_collage_8, which has five slots. If tag 5 or 6 ran before, slot
            // 6 still points into that older collage.
            LayoutInflater inflater8 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater8.inflate(R.layout.multiple_collage_8, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 8) {
            // Tag 8 loads multiple_collage_9, which has three slots. Slots 4 to 6 are left as they
            // were.
            LayoutInflater inflater9 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater9.inflate(R.layout.multiple_collage_9, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 9) {
            // Tag 9 loads multiple_collage_10, which has three slots. Slots 4 to 6 are not
            // reassigned.
            LayoutInflater inflater10 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater10.inflate(R.layout.multiple_collage_10, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 10) {
            // Tag 10 loads multiple_collage_11, which has three slots. Slots 4 to 6 keep their
            // earlier values.
            LayoutInflater inflater11 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater11.inflate(R.layout.multiple_collage_11, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 11) {
            // Tag 11 loads multiple_collage_12, which has three slots. This is the last three-slot
            // layout; slots 4 to 6 are untouched.
            LayoutInflater inflater12 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater12.inflate(R.layout.multiple_collage_12, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 12) {
            // Tag 12 loads multiple_collage_13, which has four slots. It is the first of a run of
            // four-slot layouts that ends at tag 23. Slots 5 and 6 are not reassigned.
            LayoutInflater inflater13 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater13.inflate(R.layout.multiple_collage_13, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 13) {
            // Tag 13 loads multiple_collage_14, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater14 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater14.inflate(R.layout.multiple_collage_14, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 14) {
            // Tag 14 loads multiple_collage_15, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater15 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater15.inflate(R.layout.multiple_collage_15, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 15) {
            // Tag 15 loads multiple_collage_16, which has four slots. Slots 5 and 6 are not
            // reassigned.
            LayoutInflater inflater16 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater16.inflate(R.layout.multiple_collage_16, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 16) {
            // Tag 16 loads multiple_collage_17, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater17 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater17.inflate(R.layout.multiple_collage_17, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 17) {
            // Tag 17 loads multiple_collage_18, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater18 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater18.inflate(R.layout.multiple_collage_18, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 18) {
            // Tag 18 loads multiple_collage_19, which has four slots. Slots 5 and 6 are not
            // reassigned.
            LayoutInflater inflater19 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater19.inflate(R.layout.multiple_collage_19, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 19) {
            // Tag 19 loads multiple_collage_20, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater20 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater20.inflate(R.layout.multiple_collage_20, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 20) {
            // Tag 20 loads multiple_collage_21, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater21 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater21.inflate(R.layout.multiple_collage_21, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 21) {
            // Tag 21 loads multiple_collage_22, which has four slots. Slots 5 and 6 are not
            // reassigned.
            LayoutInflater inflater22 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater22.inflate(R.layout.multiple_collage_22, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 22) {
            // Tag 22 loads multiple_collage_23, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater23 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater23.inflate(R.layout.multiple_collage_23, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 23) {
            // Tag 23 loads multiple_collage_24, the last of the four-slot run that starts at tag
            // 12. Slots 5 and 6 are untouched.
            LayoutInflater inflater24 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater24.inflate(R.layout.multiple_collage_24, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 24) {
            // Tag 24 loads multiple_collage_25, which has five slots. Slot 6 keeps whatever tag 5
            // or 6 last set, or null if neither has run.
            LayoutInflater inflater25 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater25.inflate(R.layout.multiple_collage_25, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 25) {
            // Tag 25 loads multiple_collage_26, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater26 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater26.inflate(R.layout.multiple_collage_26, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 26) {
            // Tag 26 loads multiple_collage_27, which has four slots. It starts a second four-slot
            // run that ends at tag 31. Slots 5 and 6 keep their earlier values.
            LayoutInflater inflater27 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater27.inflate(R.layout.multiple_collage_27, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 27) {
            // Tag 27 loads multiple_collage_28, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater28 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater28.inflate(R.layout.multiple_collage_28, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 28) {
            // Tag 28 loads multiple_collage_29, which has four slots. Slots 5 and 6 are not
            // reassigned.
            LayoutInflater inflater29 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater29.inflate(R.layout.multiple_collage_29, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 29) {
            // Tag 29 loads multiple_collage_30, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater30 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater30.inflate(R.layout.multiple_collage_30, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 30) {
            // Tag 30 loads multiple_collage_31, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater31 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater31.inflate(R.layout.multiple_collage_31, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 31) {
            // Tag 31 loads multiple_collage_32, the last four-slot layout. Slots 5 and 6 are
            // untouched.
            LayoutInflater inflater32 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater32.inflate(R.layout.multiple_collage_32, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 32) {
            // Tag 32 loads multiple_collage_33, which has five slots. It begins a run of five-slot
            // layouts that lasts to tag 45. Slot 6 is not reassigned.
            LayoutInflater inflater33 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater33.inflate(R.layout.multiple_collage_33, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 33) {
            // Tag 33 loads multiple_collage_34, which has five slots. Slot 6 keeps its earlier
            // value.
            LayoutInflater inflater34 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater34.inflate(R.layout.multiple_collage_34, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 34) {
            // Tag 34 loads multiple_collage_35, which has five slots. Slot 6 is left as it was.
            LayoutInflater inflater35 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater35.inflate(R.layout.multiple_collage_35, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 35) {
            // Tag 35 loads multiple_collage_36, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater36 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater36.inflate(R.layout.multiple_collage_36, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 36) {
            // Tag 36 loads multiple_collage_37, which has five slots. Slot 6 keeps its earlier
            // value.
            LayoutInflater inflater37 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater37.inflate(R.layout.multiple_collage_37, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 37) {
            // Tag 37 loads multiple_collage_38, which has five slots. Slot 6 is left as it was.
            LayoutInflater inflater38 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater38.inflate(R.layout.multiple_collage_38, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 38) {
            // Tag 38 loads multiple_collage_39, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater39 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater39.inflate(R.layout.multiple_collage_39, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 39) {
            // Tag 39 loads multiple_collage_40, which has five slots. Slot 6 keeps its earlier
            // value.
            LayoutInflater inflater40 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater40.inflate(R.layout.multiple_collage_40, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 40) {
            // Tag 40 loads multiple_collage_41, which has five slots. Slot 6 is left as it was.
            LayoutInflater inflater41 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater41.inflate(R.layout.multiple_collage_41, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 41) {
            // Tag 41 loads multiple_collage_42, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater42 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater42.inflate(R.layout.multiple_collage_42, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 42) {
            // Tag 42 loads multiple_collage_43, which has five slots. Slot 6 keeps its earlier
            // value.
            LayoutInflater inflater43 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater43.inflate(R.layout.multiple_collage_43, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 43) {
            // Tag 43 loads multiple_collage_44, which has five slots. Slot 6 is left as it was.
            LayoutInflater inflater44 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater44.inflate(R.layout.multiple_collage_44, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 44) {
            // Tag 44 loads multiple_collage_45, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater45 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater45.inflate(R.layout.multiple_collage_45, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 45) {
            // Tag 45 is the highest handled value and loads multiple_collage_46, which has five
            // slots. Any larger tag falls through with no effect.
            LayoutInflater inflater46 = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater46.inflate(R.layout.multiple_collage_46, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        }
    }
}

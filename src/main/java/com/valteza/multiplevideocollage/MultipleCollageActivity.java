/*
 * Shows collage categories as swipeable pages with tab indicators and a banner ad, and records
 * in-app purchases as YES flags in shared preferences. onCreate binds the views, creates the
 * billing processor, then runs initialize. initialize opens the preference store, builds one pager
 * fragment per category number, links the tabs to the pager and loads the ad. It hides the ad when
 * the all-access or remove-ads flag is YES. The restored-purchase callback maps each owned product
 * ID to one or more flags, writing through the editor that initialize creates.
 */
package com.valteza.multiplevideocollage;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valteza.multiplevideocollage.Adapters.CollageViewPagerAdapter;
import com.valteza.multiplevideocollage.Fragment.CollagePagerFragment;
import com.valteza.videofilter.R;

import java.util.ArrayList;

public class MultipleCollageActivity extends AppCompatActivity {
    /**
     * Drawable resources from collage2 through collage48; collage25 is not in the list.
     */
    int[] collageList = {
            R.drawable.collage2,
            R.drawable.collage3, R.drawable.collage4, R.drawable.collage5, R.drawable.collage6,
            R.drawable.collage7, R.drawable.collage8, R.drawable.collage9, R.drawable.collage10,
            R.drawable.collage11, R.drawable.collage12, R.drawable.collage13, R.drawable.collage14,
            R.drawable.collage15, R.drawable.collage16, R.drawable.collage17, R.drawable.collage18,
            R.drawable.collage19, R.drawable.collage20, R.drawable.collage21, R.drawable.collage22,
            R.drawable.collage23, R.drawable.collage24, R.drawable.collage26, R.drawable.collage27,
            R.drawable.collage28, R.drawable.collage29, R.drawable.collage30, R.drawable.collage31,
            R.drawable.collage32, R.drawable.collage33, R.drawable.collage34, R.drawable.collage35,
            R.drawable.collage36, R.drawable.collage37, R.drawable.collage38, R.drawable.collage39,
            R.drawable.collage40, R.drawable.collage41, R.drawable.collage42, R.drawable.collage43,
            R.drawable.collage44, R.drawable.collage45,  R.drawable.collage46, R.drawable.collage47,R.drawable.collage48
    };

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    /**
     * Category numbers, one pager page each; initialize fills it with 1, 2 and 3.
     */
    ArrayList<Integer> categoryArray;
    /**
     * Pixel size of the default display, captured in initialize.
     */
    int width, height;
    SharedPreferences sharedPref;
    /**
     * Created in initialize and shared with the billing callback, which writes purchase flags
     * through it.
     */
    SharedPreferences.Editor sharedPrefEditor;
    AdView adView;
    @BindView(R.id.tv_back)
    TextView tvBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multiple_video_collage);
        // Binding has to come before initialize, because initialize uses tabLayout and viewPager.
        ButterKnife.bind(this);
        INAPPPURCHASE();
        initialize();
    }


    /**
     * Builds the billing processor with a handler whose only active callback is the
     * purchase-history restore.
     */
    public void INAPPPURCHASE() {

        if (!BillingProcessor.isIabServiceAvailable(this)) {

        }

        bp = new BillingProcessor(this, "YOUR_LICENSE_KEY", "YOUR_MERCHANT_ID", new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, TransactionDetails details) {


            }

            @Override
            public void onPurchaseHistoryRestored() {
                // Record every owned product as purchased in the shared preferences
                for (String sku : bp.listOwnedProducts()) {
                    Log.d(LOG_TAG, "Owned Managed Product: " + sku);

                    // Each branch ends with continue, so a SKU sets only its own flags; for
                    // example, owning the all-access product sets all three of check_all,
                    // check_collage and check_fxvideo to YES.
                    if (sku.equals(PRODUCT_ID_1)) {
                        // commit writes the flag to disk before the loop moves on to the next
                        // owned SKU.
                        sharedPrefEditor.putString("check_removeads_purchase", "YES");
                        sharedPrefEditor.commit();
                        continue;
                    }
                    if (sku.equals(PRODUCT_ID_2)) {
                        sharedPrefEditor.putString("check_all_purchase", "YES");
                        sharedPrefEditor.putString("check_collage_purchase", "YES");
                        sharedPrefEditor.putString("check_fxvideo_purchase", "YES");
                        sharedPrefEditor.commit();
                        continue;
                    }
                    if (sku.equals(PRODUCT_ID_3)) {
                        sharedPrefEditor.putString("check_collage_purchase", "YES");
                        sharedPrefEditor.commit();
                        continue;
                    }
                    if (sku.equals(PRODUCT_ID_4)) {
                        sharedPrefEditor.putString("check_fxvideo_purchase", "YES");
                        sharedPrefEditor.commit();
                    }
                }
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
            }

            @Override
            public void onBillingInitialized() {

            }
        });


    }

    // START - it manages in app purchasing
    private static final String PRODUCT_ID_1 = "com.valteza.purchase.removeads";
    private static final String PRODUCT_ID_2 = "com.valteza.purchase.all";
    private static final String PRODUCT_ID_3 = "com.valteza.purchase.collage";
    private static final String PRODUCT_ID_4 = "com.valteza.purchase.fxvideo";
    private static final String LOG_TAG = "iabv3";

    /**
     * Assigned in INAPPPURCHASE; the handler reads owned products through this field.
     */
    private BillingProcessor bp;

    // END - it manages in app purchasing
    private void addingFragmentInViewPager() {
        // Fragments are added in list order, so page 0 holds category 1, page 1 category 2 and
        // page 2 category 3.
        CollageViewPagerAdapter viewPagerAdapter = new CollageViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < categoryArray.size(); i++) {
            viewPagerAdapter.addFragment(CollagePagerFragment.newInstance(categoryArray.get(i)));
        }
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
    }

    public void initialize() {

        // Private store shared by the purchase flags; a key that is missing reads as the "NO"
        // default below.
        sharedPref = getSharedPreferences("videoEditorSharedPreff", android.content.Context.MODE_PRIVATE);
        sharedPrefEditor = sharedPref.edit();
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();

        categoryArray = new ArrayList<>();
        categoryArray.add(1);
        categoryArray.add(2);
        categoryArray.add(3);
        addingFragmentInViewPager();
        // With autoRefresh set to true, the tabs rebuild whenever the adapter's page set changes.
        tabLayout.setupWithViewPager(viewPager, true);

        adView = (AdView) findViewById(R.id.addvew);
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        adView.loadAd(adRequest);


        // Flags are read only here, so a flag written later by the restore callback changes the
        // banner only the next time initialize runs. Either YES flag hides the ad, and the
        // comparison ignores case, so "yes" also hides it; with both flags missing or "NO", the ad
        // stays visible.
        String checkValueAll = sharedPref.getString("check_all_purchase", "NO");
        String checkValueAdd = sharedPref.getString("check_removeads_purchase", "NO");
        if (checkValueAll.equalsIgnoreCase("YES") || checkValueAdd.equalsIgnoreCase("YES")) {
            adView.setVisibility(View.GONE);
        } else {
            adView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_back)
    public void onClickBack() {
        // The back label does the same as the system back action.
        onBackPressed();
    }
}

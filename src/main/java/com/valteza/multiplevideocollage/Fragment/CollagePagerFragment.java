/*
 * A pager page that shows one category of collage layout thumbnails in a three-column grid. The
 * page is built through newInstance, which stores the category number in the argument bundle;
 * onCreate reads it back, and onCreateView inflates the layout and then calls initializeData. That
 * method picks one of three drawable arrays by category and hands it to CollageRVAdapter, along
 * with the activity, the default display and the same category number. Any category other than 1,
 * 2 or 3 leaves the grid without an adapter.
 */
package com.valteza.multiplevideocollage.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.valteza.multiplevideocollage.Adapters.CollageRVAdapter;
import com.valteza.videofilter.R;

public class CollagePagerFragment extends Fragment{


    /**
     * Category read from the arguments in onCreate; it selects the drawable array and is passed on
     * to the adapter.
     */
    int catNum;
    int width;
    RecyclerView recyclerView;
    View view;
    GridLayoutManager gridLayoutManager;

    /**
     * Thumbnail drawables for category 1 (14 entries); collageList2 holds 14 and collageList3
     * holds 18.
     */
    int[] collageList1 = {
            R.drawable.collage2, R.drawable.collage3, R.drawable.collage4, R.drawable.collage5, R.drawable.collage6,
            R.drawable.collage7, R.drawable.collage8, R.drawable.collage9, R.drawable.collage10, R.drawable.collage11,
            R.drawable.collage12, R.drawable.collage13, R.drawable.collage14, R.drawable.collage15
    };

    int[] collageList2 = {
            R.drawable.collage16, R.drawable.collage17, R.drawable.collage18, R.drawable.collage19, R.drawable.collage20,
            R.drawable.collage21, R.drawable.collage22, R.drawable.collage23, R.drawable.collage24, R.drawable.collage26,
            R.drawable.collage27, R.drawable.collage28, R.drawable.collage29, R.drawable.collage30
    };

    int[] collageList3 = {
            R.drawable.collage31, R.drawable.collage32, R.drawable.collage33, R.drawable.collage34,
            R.drawable.collage35, R.drawable.collage36, R.drawable.collage37, R.drawable.collage38, R.drawable.collage39,
            R.drawable.collage40, R.drawable.collage41, R.drawable.collage42, R.drawable.collage43, R.drawable.collage44,
            R.drawable.collage45, R.drawable.collage46, R.drawable.collage47, R.drawable.collage48
    };

    ProgressBar progress;
    /**
     * Creating the page through this factory puts the category in the argument bundle, which the
     * framework keeps when it recreates the fragment.
     */
    public static CollagePagerFragment newInstance(int catNum) {
        CollagePagerFragment fragment = new CollagePagerFragment();
        Bundle args = new Bundle();
        args.putInt("catNum", catNum);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires that the arguments were set, as newInstance does; getArguments() is null for a
        // fragment built without them.
        catNum = getArguments().getInt("catNum");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initializeData finds its child views through it, so inflation
        // must happen before that call.
        view = inflater.inflate(R.layout.layout_collage_pager_fragment, container, false);
        initializeData();
        return view;
    }


    public void initializeData(){
        // Reads the width of the default display through the hosting activity, so the fragment
        // must already be attached.
        width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_dashboard);
        progress = (ProgressBar) view.findViewById(R.id.progress);

        // Three columns per row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that its own size does not depend on adapter contents, so item
        // changes need not trigger a full relayout.
        recyclerView.setHasFixedSize(true);

        Display display = getActivity().getWindowManager().getDefaultDisplay();


        // The category is also passed as the last argument so the adapter knows which set it is
        // showing.
        if(catNum == 1){
            recyclerView.setAdapter(new CollageRVAdapter(collageList1,getActivity(), display, 1));

        }else if(catNum==2){
            recyclerView.setAdapter(new CollageRVAdapter(collageList2,getActivity(), display,2));

        }else if(catNum==3){
            recyclerView.setAdapter(new CollageRVAdapter(collageList3,getActivity(), display,3));

        }

    }

}

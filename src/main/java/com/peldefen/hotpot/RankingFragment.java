/*
 * Shows two ranking entries in a three-column grid and turns taps into EventInfo commands for the
 * hosting activity. onAttach stores the activity as an IFunctionListener when it implements that
 * interface, and immediately sends RANKING. A tap then sends RANKING_NEW or RANKING_MILO depending
 * on position. onCreate builds the grid data once, before onCreateView binds it to the grid.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingFragment extends Fragment {
    IFunctionListener _listener=null;
    private GridView gridView;
    /**
     * image and imgText are paired by index and must stay the same length, because onCreate loops
     * over image.length and reads imgText[i].
     */
    private int[] image = {R.drawable.img1,R.drawable.img1};//定义一个要展示的图片的数组
    private String[] imgText = {"最新歌曲", "米乐排行"};//定义一个相应的文本的数组。
    /**
     * Each map holds the keys image and text, which must match the from-array given to the
     * SimpleAdapter in onCreateView.
     */
    List<Map<String, Object>> items; //Map是键值对的集合

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < image.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();//Map可以存放不同的对象，用来绑定键值对的数据列表
            item.put("image", image[i]);
            item.put("text", imgText[i]);
            items.add(item);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);

        //gridView------------------------------------------
        SimpleAdapter sa = new SimpleAdapter(getContext(),//上下文
                items, //数据源
                R.layout.ranking_grid_item,//一项视图的内容
                new String[]{"image", "text"},//映射的对应标签数组
                new int[]{R.id.imgFunction, R.id.txtFunction});//id
        gridView = (GridView) view.findViewById(R.id.gvRanking);
        gridView.setNumColumns(3);
        gridView.setAdapter(sa);//adapter加载

        //再包上添加按钮的listening
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(getContext(),"Your choice is " + imgText[position],Toast.LENGTH_SHORT).show();

                if (_listener!=null){
                    // For a position other than 0 or 1, the event is sent with Command left at its
                    // EventInfo default.
                    EventInfo e = new EventInfo();

                    switch (position)
                    {
                        case 0:
                            e.Command="RANKING_NEW";
                            break;
                        case 1:
                            e.Command="RANKING_MILO";
                            break;
                        default:
                            break;
                    }
                    _listener.OnEvent(e);
                }
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement IFunctionListener, the cast throws and the exception
            // is swallowed. _listener then stays null, so taps only show the toast.
            _listener=(IFunctionListener)context;
            EventInfo e = new EventInfo();
            e.Command = "RANKING";
            _listener.OnEvent(e);
        }
        catch (ClassCastException e)
        {

        }
    }
}

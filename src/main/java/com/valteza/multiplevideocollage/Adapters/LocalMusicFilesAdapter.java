/*
 * Lists bundled music by name and previews one track at a time from its raw resource id, then
 * hands a chosen track to the music trimmer dialog. A tap on a row's play icon records
 * clickPosition and either stops or starts playback, depending on isMusicPlaying. In
 * onBindViewHolder, mediaPlayerPlaying and clickPosition together decide which row shows the pause
 * icon. PlayAudio builds the player with MediaPlayer.create, and its callbacks update the flags
 * and redraw the list. The add icon stops any preview and opens the trimmer in mode 2 with the
 * resource id and an empty path.
 */
package com.valteza.multiplevideocollage.Adapters;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valteza.Dialogs.MusicTrimmerDialog;
import com.valteza.multiplevideocollage.Callbacks.AudioListener;
import com.valteza.multiplevideocollage.Model.MusicDTO;
import com.valteza.videofilter.R;

import java.util.List;

public class LocalMusicFilesAdapter extends RecyclerView.Adapter<LocalMusicFilesAdapter.ViewHolder> {
    Context context;
    AudioListener audioListener;
    int width, height;
    private List<MusicDTO> data;
    int last_position = 0;
    int current_position = 0;
    /**
     * Drives the icons in onBindViewHolder, while isMusicPlaying drives the play or stop choice.
     * Completion clears both flags, but stopMusic clears only isMusicPlaying.
     */
    boolean mediaPlayerPlaying = false;
    private RecyclerView parentRecycler;

    MediaMetadataRetriever metaRetriver;
    MediaPlayer mediaPlayer;
    Handler handler;
    boolean isMusicPlaying = false;
    /**
     * Row last tapped for playback; it is -1 until the first tap, so no row matches at first.
     */
    int clickPosition = -1;

    public LocalMusicFilesAdapter(Context context, List<MusicDTO> list,
                                  int width, int height, AudioListener audioListener) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.data = list;
        this.audioListener = audioListener;
        metaRetriver = new MediaMetadataRetriever();
        mediaPlayer = new MediaPlayer();
        handler = new Handler();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecycler = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_list_item_sd, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MusicDTO musicdto = data.get(position);
        holder.tv_file_name.setText(musicdto.getMusicName());

        // With clickPosition 4 and a track playing, row 4 shows pause and every other row shows
        // play; once mediaPlayerPlaying is false, every row shows play.
        if (mediaPlayerPlaying) {
            if (position == clickPosition) {
                holder.ivPlayPause.setImageResource(R.mipmap.pause_music);
            } else {
                holder.ivPlayPause.setImageResource(R.mipmap.play_music);
            }
        } else {
            holder.ivPlayPause.setImageResource(R.mipmap.play_music);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_file_name;
        ImageView iv_right_add;
        ImageView ivPlayPause;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_file_name = itemView.findViewById(R.id.tv_song_name);
            iv_right_add = itemView.findViewById(R.id.iv_right_add);
            ivPlayPause = itemView.findViewById(R.id.iv_play);
            ivPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();

                    if (position != -1) {
                        // The selected flag is set on the tapped row here and is never cleared in
                        // this adapter.
                        clickPosition = position;
                        data.get(position).setSelected(true);
                        current_position = position;
                        last_position = position;
                        // stop the audio that is already playing, otherwise play this one
                        if (isMusicPlaying) {
                            mediaPlayerPlaying = false;
                            stopMusic();
                        } else {
                            mediaPlayerPlaying = true;
                            PlayAudio(data.get(position).getResId());
                        }
                        // Redraws every row so the pause icon follows clickPosition and
                        // mediaPlayerPlaying.
                        notifyDataSetChanged();
                    }
                }
            });

            iv_right_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != -1) {
                        data.get(position).setSelected(true);
                        last_position = position;
                        // Any preview stops before the trimmer opens; mode 2 passes the resource
                        // id and leaves the path empty.
                        stopMusic();
                        MusicTrimmerDialog.getDialogInstance().showMusicTrimmerDialog(context, data.get(position).getResId(), "", 2);
                    }
                }
            });
        }
    }

    public void PlayAudio(int resId) {


        mediaPlayer = new MediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        // MediaPlayer.create returns an already prepared player, or null if the resource can't be
        // opened; on null no listeners are set and isMusicPlaying stays false.
        mediaPlayer = MediaPlayer.create(context, resId);
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayerr) {
                    // isMusicPlaying becomes true only in this callback, and playback starts from
                    // position 0.
                    isMusicPlaying = true;
                    mediaPlayer = mediaPlayerr;
                    mediaPlayer.start();
                    mediaPlayer.seekTo(0);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayerr) {
                    // The finished player stays in the field, so a later stopMusic can still
                    // release it.
                    mediaPlayer = mediaPlayerr;
                    // The track has ended, so the next tap plays it again and its row shows play.
                    isMusicPlaying = false;
                    mediaPlayerPlaying = false;
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Resets and releases the player but leaves the reference in the field; PlayAudio replaces it
     * on the next play. An exception is logged and leaves isMusicPlaying unchanged.
     */
    public void stopMusic() {

        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
                isMusicPlaying = false;

            } catch (Exception e) {
                Log.e("StopMusicExcp", "" + e);
            }
        }
    }
}

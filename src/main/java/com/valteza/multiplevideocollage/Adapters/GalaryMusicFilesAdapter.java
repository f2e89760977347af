/*
 * Lists songs by title and previews one at a time through a MediaPlayer field, then hands a chosen
 * file to the music trimmer dialog. A tap on a row's play icon moves the selection flag to that
 * row and either stops or starts playback, depending on isMusicPlaying. PlayMusic prepares the
 * file asynchronously, starts it and posts runnable_progress, which writes the playback position
 * into the current song every 1.5 seconds and redraws the list. Completion or stopMusic ends those
 * ticks; the add icon stops any preview and then opens the trimmer in mode 1 with the file path.
 */
package com.valteza.multiplevideocollage.Adapters;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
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
import com.valteza.multiplevideocollage.Model.Song;
import com.valteza.videofilter.R;

import java.util.List;

public class GalaryMusicFilesAdapter extends RecyclerView.Adapter<GalaryMusicFilesAdapter.ViewHolder> {
    Context context;
    AudioListener audioListener;
    int width, height;
    private List<Song> data;
    /**
     * Row holding the selection flag; the next play tap clears it first, so only one song is
     * selected at a time.
     */
    int last_position = 0;
    /**
     * Song whose progress runnable_progress writes; set on each play tap.
     */
    int current_position = 0;

    private RecyclerView parentRecycler;

    MediaMetadataRetriever metaRetriver;
    MediaPlayer mediaPlayer;
    Handler handler;
    int total_duration;
    int progressDelay = 0;
    boolean isMusicPlaying = false;

    public GalaryMusicFilesAdapter(Context context, List<Song> list,
                                   int width, int height, AudioListener audioListener) {
        this.context = context;
        this.data = list;
        this.width = width;
        this.height = height;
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

        holder.tv_file_name.setText(data.get(position).getTitle());

        // Only unselected rows are reset to the play icon; a selected row keeps whatever icon its
        // holder last showed, which the click handler set to play or pause.
        if (!data.get(position).is_selected()) {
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

                    final int pos = getAdapterPosition();

                    // -1 is RecyclerView's NO_POSITION, returned for a holder whose item was
                    // removed or is waiting for layout.
                    if (pos != -1) {
                        // With row 5 selected, tapping row 2 clears row 5, selects row 2 and sets
                        // both position fields to 2, so PlayMusic receives 2 as both position and
                        // last_position.
                        data.get(last_position).setIs_selected(false);
                        current_position = pos;
                        data.get(pos).setIs_selected(true);
                        last_position = pos;
                        notifyDataSetChanged();


                        // The branch depends only on isMusicPlaying, so tapping any row while a
                        // song plays stops it rather than switching to the tapped song.
                        if (isMusicPlaying) {
                            ivPlayPause.setImageResource(R.mipmap.play_music);
                            stopMusic();
                        } else {
                            ivPlayPause.setImageResource(R.mipmap.pause_music);
                            PlayMusic(data.get(pos).getPath(), pos, last_position);
                        }
                    }
                }
            });

            iv_right_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != -1) {
                        // The preview is stopped, its player released and the progress ticks
                        // stopped, before the trimmer opens. The next PlayMusic creates a fresh
                        // player.
                        stopMusic();

                        MusicTrimmerDialog.getDialogInstance().showMusicTrimmerDialog(context, 0,
                                data.get(getAdapterPosition()).getPath(), 1);

                    }
                }
            });
        }
    }

    public void PlayMusic(String audiopath, int position, int last_position) {
        progressDelay = 0;
        // Whatever the listener's own player is playing is muted, so the two sounds don't overlap.
        if (audioListener.isMediaPlayerPlaying()) {
            audioListener.MuteAudio(true);
        }
        try {
            mediaPlayer = new MediaPlayer();
            // Either setDataSource call throws on an unreadable path; the exception is logged
            // below, and isMusicPlaying keeps its old value because it is set only after these
            // lines.
            metaRetriver.setDataSource(audiopath);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse("file:///" + audiopath));
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    total_duration = mediaPlayer.getDuration();

                    // progressDelay is 0 here, so the first progress tick runs with no delay.
                    handler.postDelayed(runnable_progress, progressDelay);
                }
            });

            // Set as soon as preparation is requested, before onPrepared runs, so a second tap
            // during preparation already takes the stop branch.
            isMusicPlaying = true;

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    progressDelay = 0;
                    // The parameter shadows the field, so this resets the player that finished.
                    mediaPlayer.reset();
                    isMusicPlaying = false;
                    handler.removeCallbacks(runnable_progress);
                    // When the song finishes, the row shows play again and its progress returns
                    // to 0.
                    data.get(position).setIs_selected(false);
                    data.get(position).setProgress(0);
                    notifyDataSetChanged();

                }
            });
        } catch (Exception e) {
            Log.e("PLay_Music_Excp", "" + e);
        }
    }

    /**
     * Releases the player and clears the field. The next PlayMusic creates a new one.
     */
    public void stopMusic() {
        // If reset or release throws, the exception is logged and both the field and
        // isMusicPlaying stay as they were; the progress callbacks are still removed below.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                isMusicPlaying = false;
            } catch (Exception e) {
                Log.e("StopMusicExcp", "" + e);
            }
        }
        if (handler != null) {
            handler.removeCallbacks(runnable_progress);
        }
    }

    /**
     * Reads the field player's position in milliseconds and reposts itself 1500 ms later, so a 60
     * s song gets about 40 updates. It keeps running until stopMusic or completion removes it.
     */
    Runnable runnable_progress = new Runnable() {
        @Override
        public void run() {
            int progress = mediaPlayer.getCurrentPosition();
            data.get(current_position).setProgress(progress);
            handler.postDelayed(runnable_progress, 1500);
            notifyDataSetChanged();
        }
    };
}

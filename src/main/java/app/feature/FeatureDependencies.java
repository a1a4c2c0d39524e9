/*
 * Groups three collaborators, passed in at construction, into final public fields; the analytics
 * field receives the MediaSource argument and the repository field receives the AlbumDao.
 */
package app.feature;

import app.album.sync.FeedbackStore;

import media.AlbumDao;

import app.support.MediaSource;

public final class FeatureDependencies {
    public final MediaSource analytics;
    public final AlbumDao repository;
    public final FeedbackStore settings;

    public FeatureDependencies(FeedbackStore settings, AlbumDao repository, MediaSource mediaSource) {
        this.settings = settings;
        this.repository = repository;
        this.analytics = mediaSource;
    }
}

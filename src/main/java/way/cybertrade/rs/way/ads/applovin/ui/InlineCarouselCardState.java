package way.cybertrade.rs.way.ads.applovin.ui;

/**
 * What an InlineCarouselCardMediaView keeps between binds: whether its media is shown and whether
 * video playback was asked for.
 */
public class InlineCarouselCardState {
    boolean mediaShown;
    boolean videoPlaybackRequested;
}

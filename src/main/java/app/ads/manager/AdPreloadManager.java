package app.ads.manager;

/** Held by the ads manager; nothing in the app asks it to preload. */
public class AdPreloadManager {
}

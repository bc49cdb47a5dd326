package com.torrovex.launcher.model;

/** The launcher's loaded workspace data, which a home-screen preview is drawn from (BackgroundTask kind 2). */
public class BgDataModel {
}

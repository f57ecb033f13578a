// Stand-in for the analytics service's tracker (an analytics service is not rebuilt): records the hits it is
// sent, each with the screen name set at the time, instead of sending them anywhere.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	private String screenName;
	private final List<Map<String, String>> hits = new ArrayList<>();

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> sent = new HashMap<>(hit);
		sent.put("&cd", screenName);
		hits.add(sent);
	}

	public List<Map<String, String>> getHits() {
		return Collections.unmodifiableList(hits);
	}
}

/*
 * A contract for listing and finding entries for a request, and for extracting the values for a
 * key from content.
 */
package com.samsung.sami.cloudconnector.model;

import java.util.Iterator;
import java.util.List;

import scala.Option;

public interface RequestRegistry {
	public Iterator listEntries(RequestDefinition consumerRequest);
	public Option findEntry(RequestDefinition consumerRequest, String fileKeyId);
	public List listValues(String content, String key);
}

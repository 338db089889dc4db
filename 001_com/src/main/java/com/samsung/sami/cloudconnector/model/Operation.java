package com.samsung.sami.cloudconnector.model;

/**
 * Declaration order fixes the ordinals; undef is first, with ordinal 0.
 */
public enum Operation
{
	undef,
	subscribe,
	unsubscribe,
	fetch,
	refreshToken,
	getOauth2Code,
	getOauth2Token
}

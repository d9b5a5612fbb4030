/*
 * Serializable value object for one playable item: id, title and description, image and video
 * URLs, and playback settings such as license, user agent and headers. equals and hashCode cover
 * all thirteen fields in the same order, so equal movies hash alike and behave as keys in hash
 * maps and sets. toString prints only a subset. The only constructor leaves backgroundImageUrl,
 * posterUrl and isLive null, and because those fields are final they stay null.
 */
package app.player2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Movie implements Serializable {
    public final String backgroundImageUrl;
    public final String category;
    public final String cardImageUrl;
    public final String description;
    public final String headers;
    public final String id;
    public final Boolean isLive;
    public final String license;
    public final String posterUrl;
    public final String title;
    public final String type;
    public final String userAgent;
    public final String videoUrl;

    /**
     * All parameters are positional Strings, so swapping two arguments still compiles; check the
     * order against the declaration when calling.
     */
    public Movie(String id, String title, String description, String cardImageUrl, String videoUrl, String type, String license, String userAgent, String headers, String category) {
        // hashCode calls id.hashCode() with no null guard, so a movie with a null id would throw
        // there; id is the only parameter passed to checkNotNullParameter.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.description = description;
        this.backgroundImageUrl = null;
        this.cardImageUrl = cardImageUrl;
        this.videoUrl = videoUrl;
        this.posterUrl = null;
        this.type = type;
        this.license = license;
        this.userAgent = userAgent;
        this.headers = headers;
        this.isLive = null;
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Movie)) {
            return false;
        }
        Movie movie = (Movie) obj;
        // All thirteen fields must match; the || chain stops at the first mismatch.
        if (!Intrinsics.areEqual(this.id, movie.id) || !Intrinsics.areEqual(this.title, movie.title) || !Intrinsics.areEqual(this.description, movie.description) || !Intrinsics.areEqual(this.backgroundImageUrl, movie.backgroundImageUrl) || !Intrinsics.areEqual(this.cardImageUrl, movie.cardImageUrl) || !Intrinsics.areEqual(this.videoUrl, movie.videoUrl) || !Intrinsics.areEqual(this.posterUrl, movie.posterUrl) || !Intrinsics.areEqual(this.type, movie.type) || !Intrinsics.areEqual(this.license, movie.license) || !Intrinsics.areEqual(this.userAgent, movie.userAgent) || !Intrinsics.areEqual(this.headers, movie.headers) || !Intrinsics.areEqual(this.isLive, movie.isLive) || !Intrinsics.areEqual(this.category, movie.category)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds a field's hash, using 0 for null, and multiplies by 31. With only id set,
        // the result is id.hashCode() times 31 to the twelfth power, wrapping on int overflow.
        int hashCode = this.id.hashCode() * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.backgroundImageUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cardImageUrl;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.videoUrl;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.posterUrl;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.type;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.license;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.userAgent;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.headers;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        Boolean bool = this.isLive;
        int hashCode12 = (hashCode11 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str11 = this.category;
        return hashCode12 + (str11 != null ? str11.hashCode() : 0);
    }

    public final String toString() {
        // description, posterUrl and isLive are left out of the text, so two unequal movies can
        // print identically.
        StringBuilder sb = new StringBuilder("Movie{id=");
        sb.append(this.id);
        sb.append(", title='");
        sb.append(this.title);
        sb.append("', videoUrl='");
        sb.append(this.videoUrl);
        sb.append("', backgroundImageUrl='");
        sb.append(this.backgroundImageUrl);
        sb.append("', cardImageUrl='");
        sb.append(this.cardImageUrl);
        sb.append("', type='");
        sb.append(this.type);
        sb.append("', license='");
        sb.append(this.license);
        sb.append("', userAgent='");
        sb.append(this.userAgent);
        sb.append("', headers='");
        sb.append(this.headers);
        sb.append("', category='");
        sb.append(this.category);
        sb.append("'}");
        return sb.toString();
    }
}

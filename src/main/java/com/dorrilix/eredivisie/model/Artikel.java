/*
 * Holds one news item as public string fields, stored exactly as passed, except club_id, which the
 * constructor normalises.
 */
package com.dorrilix.eredivisie.model;

public class Artikel
{
  public String uid;
  public String datumtijd;
  public String logo;
  public String aantal_reacties;
  public String foto;
  public String club_id;
  public String clublogo;
  public String club_logo_retina;
  public String logo_code;
  public String titel;
  public String land;
  public String competitie;
  public String club;
  
  public Artikel(String uid, String datumtijd, String logo, String aantal_reacties, String foto, String club_id, String clublogo, String club_logo_retina, String logo_code, String titel, String land, String competitie, String club)
  {
    this.uid = uid;
    this.datumtijd = datumtijd;
    this.logo = logo;
    this.aantal_reacties = aantal_reacties;
    this.foto = foto;
    // Null or empty club_id becomes "0", so NewsAdapter's Integer.parseInt always receives digits
    // for these cases.
    if (club_id == null)
      this.club_id = "0";
    else if(club_id.length() == 0)
      this.club_id = "0";
    else
      this.club_id = club_id;
    this.clublogo = clublogo;
    this.club_logo_retina = club_logo_retina;
    this.logo_code = logo_code;
    this.titel = titel;
    this.land = land;
    this.competitie = competitie;
    this.club = club;
  }
  
}
